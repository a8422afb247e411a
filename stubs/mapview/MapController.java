// Stand-in for the Google Maps SDK's map object, as CompassActivity reaches it.
package mapview;

import com.google.android.gms.maps.CameraUpdate;

/**
 * The map operations CompassActivity uses; {@link maps.MapHandle} implements them.
 */
public interface MapController {
    void setMapType(int type);

    void moveCamera(CameraUpdate update);
}
