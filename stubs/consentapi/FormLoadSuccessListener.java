// Stand-in for the consent SDK's OnConsentFormLoadSuccessListener.
package consentapi;

import consent.ConsentDialogForm;

/**
 * Told on the main thread once a form's page has loaded.
 */
public interface FormLoadSuccessListener {
    void onFormLoaded(ConsentDialogForm form);
}
