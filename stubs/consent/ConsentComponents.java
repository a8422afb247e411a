// Stand-in for the consent SDK's entry point (UserMessagingPlatform).
package consent;

import android.app.Application;
import android.content.Context;

import common.ComponentBuilder;

/**
 * The consent parts of one application. The status lives in the app's default shared
 * preferences ("<package>_preferences"), key "consent_status"; the form is a small local page.
 */
public final class ConsentComponents {
    private static final String FORM_BASE_URL = "https://consent.invalid/";
    private static final String FORM_HTML = "<html><body style=\"margin:0;padding:24px;background:#fff\">"
            + "<h3>Your privacy</h3><p>This app and its ad partners may use data on this device.</p>"
            + "<button onclick=\"consent.postMessage('consent')\">OK</button>"
            + "<script>function onConsentEvent(name, args) {}</script></body></html>";

    private static ConsentComponents instance;

    private final Application application;
    private final ConsentState consentState;
    private final FormLoader formLoader;

    private ConsentComponents(Application application) {
        this.application = application;
        ConsentStorage storage = new ConsentStorage(
                application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        consentState = new ConsentState(storage, new ConsentRequester(MainThread.handler::post));
        FormComponent component = new FormComponent(application, storage);
        formLoader = new FormLoader(new FormData(FORM_BASE_URL, FORM_HTML), () -> new ComponentBuilder(component));
    }

    /** The parts of the context's application, made on first use. */
    public static synchronized ConsentComponents get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponents(application);
        }
        return instance;
    }

    public ConsentState getConsentState() {
        return consentState;
    }

    public FormLoader getFormLoader() {
        return formLoader;
    }
}
