package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import ads.AdRequest;

/**
 * The app's ads: a banner in each screen's ad slot and one interstitial shown after a card tap.
 * An ad goes on screen only when the ad service fills the request.
 */
public final class AdManager {
    public static AdManager instance = new AdManager();

    /** The activity the interstitial was last loaded for (set by the splash screen). */
    public Activity activity;
    private View interstitial;

    /** Puts a banner into the slot when one is filled; otherwise the slot stays as it is. */
    public static void loadBanner(Activity activity, ViewGroup slot) {
        View banner = AdRequest.load(activity, "banner");
        if (banner != null) {
            slot.addView(banner);
        }
    }

    /** Requests an interstitial and keeps it until it is shown. */
    public void loadInterstitial(Activity activity) {
        interstitial = AdRequest.load(activity, "interstitial");
    }

    /** Shows the loaded interstitial full screen, once; with none loaded nothing is shown. */
    public void showInterstitial(Activity activity) {
        if (interstitial == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(interstitial);
        dialog.show();
        interstitial = null;
    }
}
