// Stand-in for the ads SDK's default provider implementation.
package providers;

/**
 * The provider ll1 is made with.
 */
public class DefaultProvider implements Provider {
}
