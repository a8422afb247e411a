// Stand-in for the consent SDK's form callback registry.
package consent;

/**
 * Handed to the action handler provider. The stand-in's page reports through the action handler
 * alone, so it holds nothing.
 */
public final class FormCallbacks {
}
