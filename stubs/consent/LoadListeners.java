// Stand-in for the consent SDK's pair of form load listeners.
package consent;

import consentapi.FormLoadFailureListener;
import consentapi.FormLoadSuccessListener;

/**
 * The listeners of one form load: one of them hears how it ended.
 */
public final class LoadListeners {
    public final FormLoadSuccessListener success;
    public final FormLoadFailureListener failure;

    public LoadListeners(FormLoadSuccessListener success, FormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
