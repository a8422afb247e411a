// Stand-in for the Google Maps SDK's MarkerOptions: a marker's position and title.
package com.google.android.gms.maps.model;

/**
 * A marker to put on the map.
 */
public class MarkerOptions {
    public LatLng position;
    public String title;
}
