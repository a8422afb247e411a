// Stand-in for Google Play services' FusedLocationProviderClient: answers with Android's own last
// known location (GPS first, then network), completed at once.
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import tasks.Task;

/**
 * Gives the device's last known location as a task; its result is null when no provider has one.
 */
public class LocationClient {
    private final Context context;

    public LocationClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return new Task<>(lastKnownLocation());
    }

    public Task<Location> lastLocation() {
        return getLastLocation();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }
}
