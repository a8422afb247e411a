/*
 * Robolectric tests of MainActivity, the home screen. Before each test, registered() seeds the
 * user preferences and empties the remote store, and each test opens the screen through open()
 * with a chosen consent status. The tests cover card navigation, the GPS dialog, the permission
 * request with and without a rationale, the two-press exit and the full-screen consent form.
 * SlowPage replaces ConsentWebView's page loading so the form's load report can be held back past
 * its 10-second limit.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.time.Duration;
import java.util.ArrayList;

import consent.ConsentWebView;
import consent.MessageRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Issue 6: the home screen's cards, GPS dialog, permissions, back presses and consent form.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Order matters: assertArrayEquals compares position by position, and this is the order
     * PermissionRequestListener requests in.
     */
    private static final String[] THREE = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Posted main-thread work, such as dialogs and the back-press reset, runs only when a test
     * calls idle or idleFor on this looper.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void registered() {
        // Setting the root to null starts each test with an empty remote tree.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // commit() writes synchronously, so the registration values are stored before any activity
        // is built.
        app.getSharedPreferences("user_data", 0).edit().putString("country_code", "92")
                .putString("phone_number", "923001234567").putString("phone_number2", "3001234567")
                .putString("country_name", "Pakistan").putString("country_iso", "PK").putString("dob", "1/1/2000").commit();
    }

    private SharedPreferences consentPrefs() {
        // consent_status lives in the package's default preferences file, named after the package
        // with a "_preferences" suffix.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    private static WebView pageOf(Dialog dialog) {
        // Assumes the form dialog's content view holds the WebView as its first child; wrapping
        // the page in another view breaks this lookup.
        return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private MainActivity open(int consentStatus) {
        // The status is stored before the activity is built because the screen decides on the form
        // while it opens; idle() then runs whatever setup posted.
        consentPrefs().edit().putInt("consent_status", consentStatus).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.idle();
        return home;
    }

    @Test // each card opens its screen and no interstitial shows; the settings button opens SettingActivity
    public void cardsOpenTheirScreens() {
        MainActivity home = open(0);
        int[] cards = {R.id.card_searchPhoneNo, R.id.card_phoneContacts, R.id.card_stdCodes, R.id.card_isdCode,
                R.id.card_compass, R.id.card_phoneTracker};
        Class<?>[] screens = {SearchPhoneNumber.class, PhoneContactActivities.class, StdActivity.class,
                IsdActivity.class, CompassActivity.class, PhoneTrackerActivity.class};
        Intent started = null;
        // Cards and screens are paired by index, and getNextStartedActivity pops one intent per
        // call, so a click that starts no activity or two would shift the pairing.
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            main.idle();
            started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // Only the last intent, from the phone-tracker card, is checked; the default of true makes
        // a missing start_tracking extra fail the check.
        assertFalse(started.getBooleanExtra("start_tracking", true));
        // AdManager shows its interstitial in a Dialog, so a null latest dialog proves that none
        // appeared after the taps.
        assertNull(ShadowDialog.getLatestDialog());
        ArrayList<View> settings = new ArrayList<>();
        // The settings button is found by its content description, not by an id.
        home.getWindow().getDecorView().findViewsWithText(settings, "Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        settings.get(0).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // GPS off: a dialog asks; Yes opens the location source settings, No closes it
    public void gpsOffAsksToEnable() {
        // GPS is turned off and all three permissions granted before any screen is built, so only
        // the GPS dialog can come up.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app).grantPermissions(THREE);
        // A fresh screen is opened per button: Yes must start the location settings, while No must
        // start nothing (compared as a null action); either way the dialog must close.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            MainActivity home = open(0);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            main.idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? Settings.ACTION_LOCATION_SOURCE_SETTINGS : null,
                    started == null ? null : started.getAction());
            assertFalse(dialog.isShowing());
        }
    }

    @Test // the three are requested with code 123, after a rationale where one is due; the result is toasted
    public void permissionsRequested() {
        MainActivity home = open(0);
        // With nothing granted and no rationale due, the request goes out during open() without
        // any dialog.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(THREE, request.requestedPermissions);
        // The results are fed in directly: 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED, and a
        // single denial among the three gives the denied toast.
        home.onRequestPermissionsResult(123, THREE, new int[] {0, 0, 0});
        assertEquals("Permissions granted.", ShadowToast.getTextOfLatestToast());
        home.onRequestPermissionsResult(123, THREE, new int[] {0, -1, 0});
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());

        // With a rationale due for contacts, open() must show the dialog instead of requesting;
        // only its OK button sends the request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        MainActivity again = open(0);
        assertNull(shadowOf(again).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please grant those permissions", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main.idle();
        assertEquals(123, shadowOf(again).getLastRequestedPermission().requestCode);
        assertArrayEquals(THREE, shadowOf(again).getLastRequestedPermission().requestedPermissions);

        // Once all three permissions are granted, a newly opened home screen requests nothing.
        shadowOf(app).grantPermissions(THREE);
        assertNull(shadowOf(open(0)).getLastRequestedPermission());
    }

    @Test // a second press within two seconds closes; after two seconds the hint comes again
    public void backTwiceToExit() {
        MainActivity home = open(0);
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2000 ms lets the two-second window lapse, so the next press counts as a first
        // press again: a second toast and no finish.
        main.idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        // 1990 ms stays inside the window opened by the second press, so the third press finishes
        // the activity.
        main.idleFor(Duration.ofMillis(1990));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test // status 2: the loaded form shows full screen, once, back-proof; a dismissed form is followed by a new one; OK stores 3
    public void consentFormShown() {
        // Statuses 1 and 3 must show no dialog; only status 2 brings up the form.
        for (int status : new int[] {1, 3}) {
            open(status);
            assertNull(ShadowDialog.getLatestDialog());
        }
        open(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = pageOf(dialog);
        ShadowWebView web = shadowOf(page);
        // Checks both the loaded HTML and the script evaluated in the page, so a form shown
        // without its presented message fails.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Your privacy"));
        assertTrue(web.getLastEvaluatedJavascript().contains("\"UMP_messagePresented\""));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        // Back is pressed and the page then reports its load a second time; the dialog must stay
        // open and must not be shown a second time.
        dialog.onBackPressed();
        web.getWebViewClient().onPageFinished(page, web.getLastLoadDataWithBaseURL().baseUrl);
        main.idle();
        assertTrue(dialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // A form dismissed without an answer must be replaced by a new dialog, which then stays up
        // past the 10-second mark used by lateConsentFormDropped.
        dialog.dismiss();
        main.idle();
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, next);
        assertTrue(next.isShowing());
        main.idleFor(Duration.ofSeconds(10));
        assertTrue(next.isShowing());
        ((MessageRouter) shadowOf(pageOf(next)).getJavascriptInterface("consent")).postMessage("consent");
        main.idle();
        assertFalse(next.isShowing());
        assertEquals(3, consentPrefs().getInt("consent_status", 0));
        assertSame(next, ShadowDialog.getLatestDialog());
    }

    /** A slow web engine: the consent page's load report waits until the test lets it run. */
    @Implements(ConsentWebView.class)
    public static class SlowPage extends ShadowWebView {
        static ConsentWebView page;
        @RealObject ConsentWebView real;

        /**
         * Records the page but loads nothing, so onPageFinished runs only when the test calls it.
         */
        @Implementation
        protected void loadDataWithBaseURL(String base, String data, String mime, String encoding, String history) {
            page = real;
        }
    }

    @Test // a form whose page has not loaded within 10 s is dropped: its late load shows no dialog
    @Config(shadows = SlowPage.class, instrumentedPackages = "consent")
    public void lateConsentFormDropped() {
        open(2);
        // The load report arrives only after the 10-second limit has passed, by which time the
        // form must already be discarded.
        main.idleFor(Duration.ofSeconds(10));
        SlowPage.page.getWebViewClient().onPageFinished(SlowPage.page, "https://consent.invalid/");
        main.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
