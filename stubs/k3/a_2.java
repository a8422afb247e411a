// Stand-in for the Google Maps SDK's map object (GoogleMap) under its shrunk name.
package k3;

import com.google.android.gms.maps.CameraUpdate;

import maps.MapHandle;

/**
 * The same map as {@link MapHandle}, with the shrunk member names and the delegate field through
 * which the info window adapter is set.
 */
public class a_2 extends MapHandle {
    /** The delegate behind this map. */
    public final l3.b_2 a = new l3.b_2();

    public void b(CameraUpdate update) {
        updateCamera(update);
    }

    public void a(m3.b_2 options) {
        addMarker(options);
    }

    public void c() {
        clear();
    }

    public void d(int type) {
        setMapType(type);
    }

    /**
     * Info window adapter: supplies the window shown for a marker.
     */
    public interface a_3 {
    }
}
