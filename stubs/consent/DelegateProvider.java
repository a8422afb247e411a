// Stand-in for the consent SDK's delegate provider (breaks a cycle between two parts).
package consent;

/**
 * Made empty and handed out first; {@link #delegate} is filled in later and does the supplying.
 */
public final class DelegateProvider<T> implements ValueProvider<T> {
    public ValueProvider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }
}
