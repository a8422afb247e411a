// Stand-in for the consent SDK's form cache.
package consent;

/**
 * Handed to the form provider. The stand-in's form page is a local string, so nothing is cached.
 */
public final class ConsentCache {
}
