/*
 * Exercises the number-search screen and the locate-and-share screen under Robolectric, with a
 * shadowed location manager, per-test contacts and the country picker driven through its dialog.
 * Each test builds a screen and idles the main looper so the map is ready. It then reads markers,
 * camera target, zoom and map type from the fragment's map. Searches go through the picker, the
 * number field and the Search button, and results are checked in views, toasts and started
 * intents. Location permission is granted inside each test rather than in setup, because one test
 * needs it missing.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.SupportMapFragment;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.util.ArrayList;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The number search screen and the locate-and-share screen, with locations, contacts and the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    /**
     * The fine-location permission string, used both to grant it and to check which permission was
     * requested.
     */
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * Shadow of the application's location manager, kept so tests can turn GPS off or change
     * last-known fixes after setup.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Every test starts with GPS on and a last GPS fix at 33.6, 73.1, which is where the map's
        // first marker is expected.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, at("gps", 33.6, 73.1));
        // Starts with no contacts; a test that needs one adds a row to PhoneContacts.ROWS.
        PhoneContacts.install();
    }

    @Test
    public void searchNumberShowsContactProviderCountryAndActions() {
        grantLocation();
        // The contact holds the full international number, so searching Pakistan with "3001234567"
        // must match it and show the name Ali.
        PhoneContacts.ROWS.add(new String[]{"Ali", "+923001234567"});
        SearchPhoneNumber screen = Robolectric.buildActivity(SearchPhoneNumber.class).setup().get();
        // On start the map holds one marker at the last GPS fix. A search replaces it with a
        // marker at the country's coordinates, titled with the country's name.
        GoogleMap map = map(screen);
        assertMarker(map, 33.6, 73.1);
        search(screen, "Pakistan", "3001234567");
        assertMarker(map, 30.3753, 69.3451);
        assertEquals("Pakistan", map.markers.get(0).title);
        assertEquals("Ali", text(screen, R.id.txt_searchContactName));
        assertEquals("Jazz", text(screen, R.id.txt_search_provider));
        assertEquals("Pakistan", text(screen, R.id.txt_searchCountryName));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scrollView_serach).getVisibility());
        // Call and message use the code and number joined, "+92" plus "3001234567", in tel: and
        // smsto: URIs. Adding a contact that already exists only shows a toast.
        screen.findViewById(R.id.linear_searchCall).performClick();
        assertEquals("tel:+923001234567", started(screen, Intent.ACTION_DIAL).getData().toString());
        screen.findViewById(R.id.linear_searchMessage).performClick();
        assertEquals("smsto:+923001234567", started(screen, Intent.ACTION_SENDTO).getData().toString());
        screen.findViewById(R.id.linear_searchAddContact).performClick();
        assertEquals("Contact Already Exist.", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.imgBtn_hideActivity).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.scrollView_serach).getVisibility());
        // The test expects map type 2 after Satellite and 1 after Normal, which are the GoogleMap
        // values for those types.
        tap(screen, "Satellite");
        assertEquals(2, map.mapType);
        tap(screen, "Normal");
        assertEquals(1, map.mapType);
        // Refresh shows a toast, clears the number field and puts the marker back on the last GPS
        // fix.
        tap(screen, "Refresh");
        assertEquals("Refreshed", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.edt_enterNumber));
        assertMarker(map, 33.6, 73.1);
    }

    @Test // no country picked: the picker's default; "+92012" is too short for a provider
    public void searchNumberWithoutContactAndOtherProviders() {
        grantLocation();
        SearchPhoneNumber screen = Robolectric.buildActivity(SearchPhoneNumber.class).setup().get();
        ((TextView) screen.findViewById(R.id.edt_enterNumber)).setText("2025550123");
        tap(screen, "Search");
        assertMarker(map(screen), 37.0902, -95.7129);
        assertEquals("United States", text(screen, R.id.txt_searchCountryName));
        search(screen, "Pakistan", "3001234567");
        // With no matching contact, the name field falls back to the code and the number separated
        // by a space.
        assertEquals("+92 3001234567", text(screen, R.id.txt_searchContactName));
        // Without a matching contact, Add Contact opens the contacts insert screen with the joined
        // number as its phone extra.
        screen.findViewById(R.id.linear_searchAddContact).performClick();
        Intent insert = started(screen, ContactsContract.Intents.Insert.ACTION);
        assertEquals("+923001234567", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // The provider depends on the digits after the code: "310…" gives a different name than
        // "300…", and "012" gives Unknown, as does the Indian number.
        search(screen, "Pakistan", "3101234567");
        assertEquals("Zong", text(screen, R.id.txt_search_provider));
        search(screen, "Pakistan", "012");
        assertEquals("Unknown", text(screen, R.id.txt_search_provider));
        search(screen, "India", "9876543210");
        assertEquals("Unknown", text(screen, R.id.txt_search_provider));
        assertEquals("India", text(screen, R.id.txt_searchCountryName));
        ((TextView) screen.findViewById(R.id.edt_enterNumber)).setText("12");
        tap(screen, "Search");
        assertEquals("Please enter Valid Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffDialogYesOpensLocationSettings() {
        grantLocation();
        // With GPS off, each of the two screens must show the enable dialog at start, and its
        // positive button must open the system location settings.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        for (Class<? extends Activity> type : new Class[]{SearchPhoneNumber.class, SearchPhoneNumber111.class}) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            started(screen, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
    }

    @Test // before the map is ready, search and the map buttons leave it alone
    public void searchAsksLocationPermissionAndContinuesOnceGranted() {
        // Permission is not granted here, yet this screen still searches, and Refresh still shows
        // its toast.
        SearchPhoneNumber111 locate = Robolectric.buildActivity(SearchPhoneNumber111.class).setup().get();
        search(locate, "Pakistan", "3001234567");
        tap(locate, "Refresh");
        assertEquals("Refreshed", ShadowToast.getTextOfLatestToast());
        SearchPhoneNumber screen = Robolectric.buildActivity(SearchPhoneNumber.class).setup().get();
        // The other screen asks for fine location with request code 101 at start.
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(FINE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Before permission is granted, the search still fills the provider, but neither the
        // search nor Satellite adds a marker.
        search(screen, "Pakistan", "3001234567");
        tap(screen, "Satellite");
        assertEquals("Jazz", text(screen, R.id.txt_search_provider));
        assertTrue(map(screen).markers.isEmpty());
        grantLocation();
        // A result of 0 means granted, and once granted the map shows the last GPS fix.
        screen.onRequestPermissionsResult(101, new String[]{FINE}, new int[]{0});
        assertMarker(map(screen), 33.6, 73.1);
    }

    @Test
    public void locateAndShareSendsLastFix() {
        grantLocation();
        // A network fix at 24.8, 67.0 is added so the share fallback can be traced once the GPS
        // fix is removed.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at("network", 24.8, 67.0));
        SearchPhoneNumber111 screen = Robolectric.buildActivity(SearchPhoneNumber111.class).setup().get();
        GoogleMap map = map(screen);
        assertMarker(map, 33.6, 73.1);
        search(screen, "Pakistan", "3001234567");
        assertMarker(map, 30.3753, 69.3451);
        assertEquals("Pakistan", map.markers.get(0).title);
        // Share sends the last GPS fix. With that cleared it uses the network fix, and with both
        // cleared the link carries 0.0,0.0.
        assertEquals("http://maps.google.com/maps?saddr=33.6,73.1", share(screen));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        assertEquals("http://maps.google.com/maps?saddr=24.8,67.0", share(screen));
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        assertEquals("http://maps.google.com/maps?saddr=0.0,0.0", share(screen));
    }

    /**
     * Taps the share item, expects a chooser and returns the text of the intent it wraps, which
     * holds the map link.
     */
    private static String share(Activity screen) {
        screen.findViewById(R.id.linear_searchCallBlock).performClick();
        Intent chooser = started(screen, Intent.ACTION_CHOOSER);
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Builds a fix for the given provider, stamped with the current wall-clock time.
     */
    private static Location at(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Grants fine location, coarse location and network-state access to the application.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_NETWORK_STATE");
    }

    /**
     * Idles the main looper so map setup posted during creation completes, then reads the map of
     * the fragment with id map.
     */
    private static GoogleMap map(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((SupportMapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).map;
    }

    /**
     * Requires exactly one marker at the given point within 1e-6 degrees, with the camera centred
     * on it at zoom 5.
     */
    private static void assertMarker(GoogleMap map, double latitude, double longitude) {
        assertEquals(1, map.markers.size());
        assertEquals(latitude, map.markers.get(0).position.latitude, 1e-6);
        assertEquals(longitude, map.markers.get(0).position.longitude, 1e-6);
        assertEquals(latitude, map.cameraTarget.latitude, 1e-6);
        assertEquals(longitude, map.cameraTarget.longitude, 1e-6);
        assertEquals(5f, map.zoom, 0f);
    }

    /**
     * Opens the search picker and clicks the first item whose text starts with the country plus "
     * (". It then types the number and taps Search. The country must be in the list, since the
     * index only grows until a match.
     */
    private static void search(Activity screen, String country, String number) {
        screen.findViewById(R.id.ccp_contactSearch).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = list.getListView().getAdapter();
        int i = 0;
        while (!items.getItem(i).toString().startsWith(country + " (")) i++;
        shadowOf(list).clickOnItem(i);
        ((TextView) screen.findViewById(R.id.edt_enterNumber)).setText(number);
        tap(screen, "Search");
    }

    /**
     * Collects every view whose text contains the label, clicks only those whose text equals it
     * exactly, then idles so posted work runs. If nothing matches, nothing is clicked and nothing
     * fails.
     */
    private static void tap(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(label)) view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next intent the screen started, checks its action and returns it for further
     * checks.
     */
    private static Intent started(Activity screen, String action) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }
}
