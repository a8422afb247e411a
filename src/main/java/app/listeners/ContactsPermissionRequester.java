/*
 * Asks the held activity for the contacts-read runtime permission when the dialog it is attached
 * to is dismissed. The request uses code 79, so the activity's permission-result callback can
 * recognise the answer by that code.
 */
package app.listeners;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;

import com.calrevex.phoneLocator.PhoneContactActivities;

public final class ContactsPermissionRequester implements DialogInterface.OnDismissListener {
    public final PhoneContactActivities activity;
    public ContactsPermissionRequester(PhoneContactActivities activity) {
        this.activity = activity;
    }

    /**
     * The annotation only silences the API-level lint check; it does not stop this method from
     * running on older devices.
     */
    @TargetApi(23)
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};
        this.activity.requestPermissions(PERMISSIONS, 79);
    }
}
