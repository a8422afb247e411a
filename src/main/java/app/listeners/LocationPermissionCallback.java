package app.listeners;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.calrevex.phoneLocator.PhoneTrackerActivity;
import models.ContactInfo;

public final class LocationPermissionCallback implements e5.o_2 {
    public final PhoneTrackerActivity activity;
    public final String name;
    public LocationPermissionCallback(PhoneTrackerActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void a(e5.b_2 databaseError) {
    }

    @Override
    public final void b(e5.a_2 snapshot) {
        String name = this.name;
        boolean androidOutOfBox = false;
        if (snapshot.c()) {
            Object isPermissionGiven = snapshot.a("allow").b();
            androidOutOfBox = ((Boolean) isPermissionGiven);
        }
        // Ask only when no permission has been stored for this number yet
        if (!androidOutOfBox) {
            showPermissionDialog(name, findContactName(name));
        }
    }

    public final void showPermissionDialog(final String number, String contactName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Location Permission");
        String message;
        if (!contactName.equals("")) {
            activity.showApprovalNotification(contactName);
            message = contactName + " " + "want to access your location";
        } else {
            activity.showApprovalNotification(number);
            message = number + " " + "want to access your location";
        }
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int id) {
                PhoneTrackerActivity a = activity;
                e5.e_2 existingTracker = a.databaseRef.b(a.myNumber).b("connections").b(number);
                existingTracker.b("allow").d(true);
                existingTracker = e5.g_2.a().b().b(number).b("invited").b(a.myNumber);
                existingTracker.b("battery").d("10%");
                existingTracker.b("lat").d("0");
                existingTracker.b("lng").d("0");
                existingTracker.b("time").d("12/2/2020");
            }
        });
        builder.setNegativeButton("Deny", new DenyClickListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final String findContactName(String number) {
        String name="";
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        String phone1;

        while (cursor.moveToNext()) {
            ContactInfo contactInfo = new ContactInfo();
            String name1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            phone1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (phone1.contains(number)) {
                name = name1;
            }
        }
        cursor.close();

        return name;
    }

    public static final class DenyClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
}
