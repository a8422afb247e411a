// Stand-in for the Google Maps SDK's LatLng: a point given by latitude and longitude in degrees.
package com.google.android.gms.maps.model;

/**
 * A geographic point in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
