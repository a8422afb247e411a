// Stand-in for the Google Maps SDK's map object (GoogleMap). No tiles are drawn: the map keeps its
// camera, its type and its markers, so screens and tests can read what it would show.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: camera target and zoom, map type (1 normal, 2 satellite) and the markers on it, with the
 * delegate through which the info window adapter is set.
 */
public class GoogleMap {
    /** The delegate behind this map. */
    public final IGoogleMapDelegate delegate = new IGoogleMapDelegate();
    public LatLng cameraTarget;
    public float zoom;
    public int mapType = 1;
    public final List<MarkerOptions> markers = new ArrayList<>();

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public void addMarker(MarkerOptions marker) {
        markers.add(marker);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Info window adapter: supplies the window shown for a marker. */
    public interface InfoWindowAdapter {
    }
}
