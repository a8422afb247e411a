// Stand-in for the Google Maps SDK's wrapper that hands an info window adapter to the map delegate.
package k3;

/**
 * Wraps an info window adapter for {@link l3.b_2#T2}; the stand-in map draws no info windows, so
 * the adapter is not kept.
 */
public class e_2 {
    public e_2(a_2.a_3 adapter) {
    }
}
