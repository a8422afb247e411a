// Stand-in for the Google Maps SDK's MarkerOptions: a marker's position and title.
package markers;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker to put on the map.
 */
public class MarkerInfo {
    public LatLng position;
    public String title;
}
