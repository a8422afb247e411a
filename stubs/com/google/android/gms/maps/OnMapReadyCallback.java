// Stand-in for the Google Maps SDK's OnMapReadyCallback.
package com.google.android.gms.maps;

/**
 * Receives the map once the map fragment has it.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
