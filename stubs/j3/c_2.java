// Stand-in for Google Play services' LocationServices under its shrunk name.
package j3;

/**
 * Holds the location services API descriptor.
 */
public final class c_2 {
    public static final q2.a_2<q2.a_2.c_2.c_3> a = new q2.a_2<>();

    private c_2() {
    }
}
