// Stand-in for Google Play services' FusedLocationProviderClient under its shrunk name.
package j3;

import android.content.Context;
import android.location.Location;

import location.LocationClient;

/**
 * The same client as {@link LocationClient}; {@code d()} is its last-location request.
 */
public class a_2 extends LocationClient {
    public a_2(Context context) {
        super(context);
    }

    public s3.x_2<Location> d() {
        return getLastLocation();
    }
}
