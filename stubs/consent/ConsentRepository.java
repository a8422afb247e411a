// Stand-in for the consent SDK's remote consent repository.
package consent;

/**
 * Handed to the form parts. The stand-in makes no network calls, so it holds nothing.
 */
public final class ConsentRepository {
}
