// Stand-in for the consent SDK's fixed-instance provider.
package consent;

/**
 * Always supplies the one value it was made with.
 */
public final class InstanceProvider<T> implements ValueProvider<T> {
    private final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
