// Stand-in for an ads-SDK provider type, as held by ll1.
package providers;

/**
 * Marks an object ll1 holds as its provider.
 */
public interface Provider {
}
