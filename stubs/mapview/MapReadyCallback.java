// Stand-in for the Google Maps SDK's OnMapReadyCallback, as CompassActivity names it.
package mapview;

/**
 * Receives the map once the map fragment has it.
 */
public interface MapReadyCallback {
    void onMapReady(MapController map);
}
