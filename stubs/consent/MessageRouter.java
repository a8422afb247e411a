// Stand-in for the consent SDK's page message bridge.
package consent;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * The page's bridge ("consent" in its script): each message the page posts is handed to the
 * action handler on the main thread. {@link #context} is the application the web view is made on.
 */
public final class MessageRouter {
    public final Context context;
    Handler handler;
    ActionHandler actionHandler;

    public MessageRouter(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void postMessage(String action) {
        handler.post(() -> actionHandler.handle(action));
    }
}
