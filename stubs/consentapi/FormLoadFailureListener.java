// Stand-in for the consent SDK's OnConsentFormLoadFailureListener.
package consentapi;

import errors.LoadError;

/**
 * Told when a form could not be loaded (here: its page did not load within 10 seconds).
 */
public interface FormLoadFailureListener {
    void onResult(LoadError error);
}
