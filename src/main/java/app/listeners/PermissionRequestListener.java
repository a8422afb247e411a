package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.calrevex.phoneLocator.MainActivity;


/**
 * OK of MainActivity's permission rationale dialog: asks for fine location, contacts and coarse
 * location under request code 123, the order MainActivity.onRequestPermissionsResult reads.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
    }
}
