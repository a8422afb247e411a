package com.calrevex.phoneLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its launcher does and prints what the screen shows. An install that is not
 * from the store is refused with a toast, and the splash closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherRefusesInstallNotFromStore() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        StringBuilder screen = new StringBuilder();
        collectTexts(splash.getWindow().getDecorView(), screen);
        System.out.println("Screen: " + splash.getClass().getSimpleName() + screen);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

        assertEquals("Please Install application from PlayStore", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
