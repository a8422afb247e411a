// Stand-in for the Google Maps SDK's RuntimeRemoteException.
package m3;

import android.os.RemoteException;

/**
 * Rethrows a failed call to the map service as an unchecked exception.
 */
public class c_2 extends RuntimeException {
    public c_2(RemoteException cause) {
        super(cause);
    }
}
