/*
 * Reacts to the user's connections entry for another number. Unless the entry holds allow true, it
 * looks up a display name in the phone's contacts and shows an Allow/Deny dialog together with an
 * approval notification. Allow sets allow true on the user's side and writes placeholder battery,
 * location and time under the other number's invited node for this user. Deny only cancels the
 * dialog, so the entry stays unset and a later change to it can ask again.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.calrevex.phoneLocator.PhoneTrackerActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import models.ContactInfo;

public final class LocationPermissionCallback implements ValueEventListener {
    public final PhoneTrackerActivity activity;
    public final String name;
    public LocationPermissionCallback(PhoneTrackerActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        String name = this.name;
        // Starts as false, so a missing entry also leads to the dialog.
        boolean androidOutOfBox = false;
        if (snapshot.exists()) {
            Object isPermissionGiven = snapshot.child("allow").getValue();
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
        // An empty string is what findContactName returns when nothing matched. In that case the
        // raw number is shown instead, e.g. "N want to access your location".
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
                // Grants on this user's side: myNumber/connections/<number>/allow = true.
                DatabaseReference existingTracker = a.databaseRef.child(a.myNumber).child("connections").child(number);
                existingTracker.child("allow").setValue(true);
                // Seeds the other user's record at <number>/invited/<myNumber> with fixed
                // placeholder values.
                existingTracker = FirebaseDatabase.getInstance().getReference().child(number).child("invited").child(a.myNumber);
                existingTracker.child("battery").setValue("10%");
                existingTracker.child("lat").setValue("0");
                existingTracker.child("lng").setValue("0");
                existingTracker.child("time").setValue("12/2/2020");
            }
        });
        builder.setNegativeButton("Deny", new DenyClickListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final String findContactName(String number) {
        String name="";
        ContentResolver cr = activity.getContentResolver();
        // Queries every phone row with all columns and no filter, so the loop below scans the
        // whole phone book.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        String phone1;

        while (cursor.moveToNext()) {
            ContactInfo contactInfo = new ContactInfo();
            String name1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            phone1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // This is a substring match: a stored number such as "+1 N" still matches a search for
            // "N". Later matches overwrite earlier ones, so the last matching row wins.
            if (phone1.contains(number)) {
                name = name1;
            }
        }
        cursor.close();

        // Returns "" when no row matched, which is the case showPermissionDialog checks for.
        return name;
    }

    /**
     * Deny handler: it only cancels the dialog and writes nothing to the database.
     */
    public static final class DenyClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
}
