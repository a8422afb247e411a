// Stand-in for the Google Maps SDK's wrapper that hands an info window adapter to the map delegate.
package k3;

/**
 * Carries an info window adapter to {@link l3.b_2#T2}.
 */
public class e_2 {
    public final a_2.a_3 adapter;

    public e_2(a_2.a_3 adapter) {
        this.adapter = adapter;
    }
}
