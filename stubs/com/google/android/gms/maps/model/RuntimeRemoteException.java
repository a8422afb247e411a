// Stand-in for the Google Maps SDK's RuntimeRemoteException.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

/**
 * Rethrows a failed call to the map service as an unchecked exception.
 */
public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
