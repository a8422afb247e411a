// Stand-in for Firebase's ComponentContainer: looks components up by type.
package components;

/**
 * get(type) gives the registered component of that type, or null.
 */
public interface ComponentLookup {
    <T> T get(Class<T> type);
}
