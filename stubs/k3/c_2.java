// Stand-in for the Google Maps SDK's OnMapReadyCallback under its shrunk name.
package k3;

/**
 * Receives the map once the map fragment has it.
 */
public interface c_2 {
    void u(a_2 map);
}
