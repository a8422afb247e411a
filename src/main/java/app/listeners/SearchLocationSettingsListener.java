/*
 * Button handler that opens the system location-source settings screen from the SearchPhoneNumber
 * activity; the button index is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.calrevex.phoneLocator.SearchPhoneNumber;

public final class SearchLocationSettingsListener implements DialogInterface.OnClickListener {
    public final SearchPhoneNumber number;
    public SearchLocationSettingsListener(SearchPhoneNumber number) {
        this.number = number;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.number.startActivity(intent);
    }
}
