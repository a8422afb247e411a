// Stand-in for the mobile ads SDK's ad requests: no ad is ever filled.
package ads;

import android.content.Context;
import android.view.View;

/**
 * Asks for an ad of a format ("banner", "interstitial"). The stand-in has no ads, so the
 * answer is always no fill (null).
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static View load(Context context, String format) {
        return null;
    }
}
