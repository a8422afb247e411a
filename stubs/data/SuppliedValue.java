// Stand-in for an ads-SDK value handed out by an ff2 provider.
package data;

/**
 * Wraps one value.
 */
public final class SuppliedValue {
    public final Object value;

    public SuppliedValue(Object value) {
        this.value = value;
    }
}
