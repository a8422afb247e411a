// Stand-in for the Google Maps SDK's OnMapReadyCallback, as SearchPhoneNumber names it.
package maps;

/**
 * Receives the map once the map fragment has it.
 */
public interface MapReadyCallback {
    void onMapReady(MapHandle map);
}
