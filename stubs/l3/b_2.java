// Stand-in for the Google Maps SDK's map delegate (the service interface behind GoogleMap).
package l3;

import android.os.RemoteException;

/**
 * Takes calls for its map. Declares RemoteException as a call to the map service would.
 */
public class b_2 {
    /** Sets the map's info window adapter; the stand-in map draws no info windows, so it keeps none. */
    public void T2(k3.e_2 wrapper) throws RemoteException {
    }
}
