/*
 * Button handler that opens the system location-source settings screen from the map activity,
 * whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.calrevex.phoneLocator.PhoneTrackerMap;

public final class LocationSettingsMapListener implements DialogInterface.OnClickListener {
    public final PhoneTrackerMap map;
    public LocationSettingsMapListener(PhoneTrackerMap map) {
        this.map = map;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.map.startActivity(intent);
    }
}
