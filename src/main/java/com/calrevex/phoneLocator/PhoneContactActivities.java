/*
 * Lists the device's phone contacts in a RecyclerView. onCreate sets up the banner, bar colors,
 * list and empty contacts list. It then loads at once if READ_CONTACTS is granted or the SDK is
 * below 23. Otherwise it either shows a rationale dialog whose dismissal goes to
 * ContactsPermissionRequester, or requests the permission with code 79. onRequestPermissionsResult
 * loads the contacts on a grant. loadContacts appends to contacts, so onCreate must create that
 * list first.
 */
package com.calrevex.phoneLocator;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import phonelocator.ui.ContactListAdapter;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import app.listeners.AdManager;
import app.listeners.ContactsPermissionRequester;

import models.ContactInfo;

import java.util.ArrayList;

public class PhoneContactActivities extends Activity {

    /**
     * Uses a vertical LinearLayoutManager; it gets a new adapter on each loadContacts call.
     */
    public RecyclerView contactsList;
    /**
     * Holds ContactInfo items; it is created in onCreate and only ever appended to.
     */
    public ArrayList contacts;

    /**
     * Closes this screen and returns to the previous activity.
     */
    public void btn_back(View view) {
        finish();
    }

    /**
     * Reads one row per phone number, not per person, so a contact with two numbers becomes two
     * entries. The null projection, selection and sort order fetch every column of every row in
     * the provider's default order.
     */
    public final void loadContacts() {
        String phoneNumber = null;

        Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(CONTENT_URI, null, null, null, null);

        // Iterate every contact in the phone
        while (cursor.moveToNext()) {
            ContactInfo contactModel = new ContactInfo();
            // Columns are looked up by name on each row, and the name and number are copied into a
            // fresh ContactInfo.
            String name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME));
            phoneNumber = cursor.getString(cursor.getColumnIndex(NUMBER));
            contactModel.name = (name);
            contactModel.number = (phoneNumber);
            contacts.add(contactModel);
        }
        // The cursor is closed once every row is read; the adapter is then built over the whole
        // filled list.
        cursor.close();
        ContactListAdapter cla = new ContactListAdapter(getApplicationContext(), contacts);
        contactsList.setAdapter(cla);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contact_activities);
        AdManager.loadBanner(PhoneContactActivities.this, (ViewGroup) findViewById(R.id.ad_layout)); // Static Ad management

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));

        // Kept for the permission check below, where runtime permissions apply only from API 23
        // (M).
        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));

        contactsList = findViewById(R.id.recyclerContacts);
        contactsList.setLayoutManager(new LinearLayoutManager(this));

        // Must exist before loadContacts runs, whether that happens right below or later from the
        // permission result.
        contacts = new ArrayList<>();
        // Runtime permission is only needed from API level 23
        if (sdkInt < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // True after an earlier denial; the rationale dialog is shown instead of asking
            // straight away.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(PhoneContactActivities.this);

                builder.setTitle("Read contacts access needed");
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setMessage("Please enable access to contacts.");
                // OK has a null listener and only dismisses the dialog; the dismissal then
                // triggers ContactsPermissionRequester, as does any other way of closing the
                // dialog.
                builder.setOnDismissListener(new ContactsPermissionRequester(PhoneContactActivities.this));
                builder.show();

            } else {
                // Request code 79 is the only one onRequestPermissionsResult handles.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 79);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored. An empty grantResults array, as when the request is
        // interrupted, counts as a denial and shows the toast.
        if (requestCode == 79) {
            // Received permission result for contacts permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                Toast.makeText(PhoneContactActivities.this, "You have disabled a contacts permission", Toast.LENGTH_LONG).show();
            }
        }
    }
}
