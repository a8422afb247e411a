// Stand-in for the Google Maps SDK's map object (GoogleMap). No tiles are drawn: the map keeps its
// camera, its type and its markers, so screens and tests can read what it would show.
package maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapview.MapController;
import markers.MarkerInfo;

/**
 * The map: camera target and zoom, map type (1 normal, 2 satellite) and the markers on it.
 */
public class MapHandle implements MapController {
    public LatLng cameraTarget;
    public float zoom;
    public int mapType = 1;
    public final List<MarkerInfo> markers = new ArrayList<>();

    public void updateCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        updateCamera(update);
    }

    public void addMarker(MarkerInfo marker) {
        markers.add(marker);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    @Override
    public void setMapType(int type) {
        mapType = type;
    }
}
