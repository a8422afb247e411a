// Stand-in for the consent SDK's form web view.
package consent;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Shows a form page. The page is a local string with nothing to fetch, so its load is reported to
 * the client as soon as it is handed over (posted to the main thread); the form hears of the first
 * report only. Being taken off the screen (its dialog dismissed) dismisses the form.
 */
public final class ConsentWebView extends WebView {
    private final Handler handler;
    private final ActionHandler actionHandler;

    public ConsentWebView(MessageRouter router, Handler handler, ActionHandler actionHandler) {
        super(router.context);
        this.handler = handler;
        this.actionHandler = actionHandler;
        router.handler = handler;
        router.actionHandler = actionHandler;
        addJavascriptInterface(router, "consent");
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        handler.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }

    /** Sends an event to the page's onConsentEvent(name, args). */
    public void dispatchEvent(String name, String args) {
        evaluateJavascript("onConsentEvent(" + JSONObject.quote(name) + ", " + JSONObject.quote(args) + ")", null);
    }

    /** Tells the action handler the page has loaded. */
    void pageLoaded() {
        actionHandler.handle("loaded");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        actionHandler.handle("dismiss");
    }
}
