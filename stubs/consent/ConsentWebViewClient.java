// Stand-in for the consent SDK's form web view client.
package consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports the end of the page load of its consent web view.
 */
public final class ConsentWebViewClient extends WebViewClient {
    private final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.pageLoaded();
    }
}
