// Stand-in for the consent SDK's precondition helper.
package common;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
