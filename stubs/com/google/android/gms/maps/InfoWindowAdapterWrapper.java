// Stand-in for the Google Maps SDK's wrapper that hands an info window adapter to the map delegate.
package com.google.android.gms.maps;

/**
 * Wraps an info window adapter for the map delegate; the stand-in map draws no info windows, so
 * the adapter is not kept.
 */
public class InfoWindowAdapterWrapper {
    public InfoWindowAdapterWrapper(GoogleMap.InfoWindowAdapter adapter) {
    }
}
