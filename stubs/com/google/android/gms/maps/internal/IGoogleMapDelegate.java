// Stand-in for the Google Maps SDK's map delegate (the service interface behind GoogleMap).
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.InfoWindowAdapterWrapper;

/**
 * Takes calls for its map. Declares RemoteException as a call to the map service would.
 */
public class IGoogleMapDelegate {
    /** Sets the map's info window adapter; the stand-in map draws no info windows, so it keeps none. */
    public void setInfoWindowAdapter(InfoWindowAdapterWrapper wrapper) throws RemoteException {
    }
}
