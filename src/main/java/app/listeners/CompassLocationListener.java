package app.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.calrevex.phoneLocator.CompassActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import tasks.SuccessListener;

/**
 * Receives the compass screen's last known location: keeps it in the activity, shows latitude,
 * longitude, altitude and the place name, and asks the compass map for its map, which
 * CompassActivity centres on this location.
 */
public final class CompassLocationListener implements SuccessListener {
    public final CompassActivity activity;

    public CompassLocationListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // No provider has a fix yet: the texts stay as they are and the map is not asked for.
        if (result == null) {
            return;
        }
        Location location = (Location) result;
        activity.currentLocation = location;
        activity.northText.setText(String.format(Locale.US, "Latitude: %.4f", location.getLatitude()));
        activity.eastText.setText(String.format(Locale.US, "Longitude: %.4f", location.getLongitude()));
        activity.altitudeText.setText(String.format(Locale.US, "Altitude: %.0f m", location.getAltitude()));
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                activity.locationText.setText(city == null ? address.getCountryName() : city + ", " + address.getCountryName());
            }
        } catch (IOException e) {
            // Without a geocoder the place name stays empty; the coordinates are already shown.
        }
        ((SupportMapFragment) activity.getFragmentManager().findFragmentById(R.id.compass_map)).getMapAsync(activity);
    }
}
