// Stand-in for the consent SDK's ConsentForm.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One consent form: its page in a web view, shown at most once in a dialog. Its load ends once,
 * either loaded or timed out; its dismissal is reported once to the dismiss listener.
 */
public final class ConsentDialogForm {
    public final AtomicBoolean shown = new AtomicBoolean();
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<t4.a_2> dismissListener = new AtomicReference<>();
    public final AtomicReference<LoadListeners> loadListeners = new AtomicReference<>();
    public final WebViewProviders webViewProviders;
    public final FormData formData;
    public ConsentWebView webView;
    public Dialog dialog;

    public ConsentDialogForm(Application application, FormData formData, WebViewProviders webViewProviders) {
        this.application = application;
        this.formData = formData;
        this.webViewProviders = webViewProviders;
    }

    /** The page has loaded: the success listener hears of it, unless the load already ended. */
    public void reportLoaded() {
        LoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.success.onFormLoaded(this);
        }
    }

    /** The load took too long: the form is dropped, and a later page load is ignored. */
    public void timeOut() {
        LoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.failure.onResult(new ConsentError("Web view timed out.", 4).toFormError());
            webView.destroy();
        }
    }

    /**
     * Closes the dialog and lets go of the activity. With notify the dismiss listener is told,
     * once; without it (the activity is going away) it is dropped untold.
     */
    public void dismiss(boolean notify) {
        t4.a_2 listener = dismissListener.getAndSet(null);
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
        Dialog shownDialog = dialog;
        dialog = null;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        if (notify && listener != null) {
            listener.a();
        }
    }

    /**
     * The activity the form is shown over.
     */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
