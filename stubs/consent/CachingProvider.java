// Stand-in for the consent SDK's caching (double-check) provider.
package consent;

/**
 * Asks its source once and supplies that same value ever after.
 */
public final class CachingProvider<T> implements ValueProvider<T> {
    private final ValueProvider<T> source;
    private T value;

    private CachingProvider(ValueProvider<T> source) {
        this.source = source;
    }

    public static <T> ValueProvider<T> wrap(ValueProvider<T> source) {
        return new CachingProvider<>(source);
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
