// Stand-in for the consent SDK's dependency provider (javax.inject.Provider shape).
package consent;

/**
 * Supplies a value when asked.
 */
public interface ValueProvider<T> {
    T get();
}
