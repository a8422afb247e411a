// Stand-in for the Google Maps SDK's map delegate (the service interface behind GoogleMap).
package l3;

import android.os.RemoteException;

/**
 * Applies calls to its map. Declares RemoteException as a call to the map service would.
 */
public class b_2 {
    private final k3.a_2 map;

    public b_2(k3.a_2 map) {
        this.map = map;
    }

    /** Sets the map's info window adapter. */
    public void T2(k3.e_2 wrapper) throws RemoteException {
        map.infoWindowAdapter = wrapper.adapter;
    }
}
