// Stand-in for the Google Maps SDK's MarkerOptions under its shrunk name.
package m3;

/**
 * The same marker options as {@link markers.MarkerInfo}.
 */
public class b_2 extends markers.MarkerInfo {
}
