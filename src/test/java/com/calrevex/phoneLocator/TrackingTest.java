/*
 * Covers the compass screen, the location-tracking service and its stop dialog, and the tracked
 * contact's map and history, under Robolectric. Each test starts with an empty Firebase root, fine
 * location granted, the own number saved in "user_data" and a Geocoder answer of one Karachi
 * address. The Geocoder is shadowed through a static list because each screen builds its own
 * instance. Tests swap that list for an empty answer, or for null to make the lookup throw. Local
 * history is written through the same Room database file the screens open. Remote values are read
 * back through a value listener after idling the main looper.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.*;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.*;
import android.view.animation.*;
import android.widget.*;

import app.listeners.LocationTrackingService;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;
import com.google.android.gms.maps.SupportMapFragment;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import java.io.IOException;
import java.text.*;
import java.util.*;
import com.google.android.gms.maps.GoogleMap;
import models.LocationRecord;
import phonelocator.ui.TrackedRecordAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Compass, tracking service and its dialog, tracked contact map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrackingTest.AddressBook.class)
public class TrackingTest {
    /**
     * The own phone number: it is saved under "phone_number2", passed to the service as "myNum",
     * and is the node the service writes its fixes under.
     */
    private static final String ME = "923000000001";
    /**
     * Granted before each test; the tracking test denies it to check that a new service then stops
     * itself.
     */
    private static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION"};
    /** The Geocoder's answer; null makes it throw, as without a network. */
    private static List<Address> addresses;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * "location" is the value of Context.LOCATION_SERVICE.
     */
    private final LocationManager locations = (LocationManager) app.getSystemService("location");
    /**
     * Counts the fixes built by fix, so each new one gets a later elapsed-realtime stamp.
     */
    private int fixes;

    @Before
    public void freshStore() {
        // Clearing the root removes remote locations and connections left by an earlier test.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Clifton, Karachi");
        address.setLocality("Karachi");
        address.setCountryName("Pakistan");
        addresses = Collections.singletonList(address);
        shadowOf(app).grantPermissions(LOCATION);
        // commit writes synchronously, so screens created afterwards see the stored number.
        app.getSharedPreferences("user_data", 0).edit().putString("phone_number2", ME).commit();
    }

    @Test
    public void compassShowsHeadingModesAndMap() {
        // The last GPS fix supplies the latitude line and the point that the map modes centre on.
        shadowOf(locations).setLastKnownLocation("gps", fix(31.5204, 74.3587));
        SensorManager sensors = (SensorManager) app.getSystemService("sensor");
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        idle();
        // A heading of 123.6 degrees is rounded to 124 and labelled SE.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {123.6f, 0f, 0f}).build());
        assertEquals("124° SE", text(compass, R.id.angle));
        // The rotation's end state must turn the image by -124 degrees. Mapping the point (1, 0)
        // through the final matrix and taking atan2 gives -124, the opposite of the heading.
        Animation turn = compass.compassImage.getAnimation();
        Transformation end = new Transformation();
        turn.initialize(0, 0, 0, 0);
        turn.getTransformation(0, end);
        turn.getTransformation(1000, end);
        float[] p = {1f, 0f};
        end.getMatrix().mapPoints(p);
        assertEquals(-124, Math.toDegrees(Math.atan2(p[1], p[0])), 0.01);

        // The latitude comes from the fix, while the place line joins the shadowed Geocoder's
        // locality and country into "Karachi, Pakistan".
        assertEquals("Latitude: 31.5204", text(compass, R.id.txt_north));
        assertEquals("Karachi, Pakistan", text(compass, R.id.txt_loaction));
        Spinner modes = compass.findViewById(R.id.spn_compasses);
        View mapLayout = compass.findViewById(R.id.linear_compassMap);
        // Modes 0 to 2 pick one of these images and hide the map. Walking them from 2 down to 0
        // makes each selection differ from the current one, so each reaches the spinner's
        // listener.
        int[] images = {R.drawable.ic_compass_standard, R.drawable.ic_compass_night, R.drawable.fg_compass};
        GoogleMap map = map(compass, R.id.compass_map);
        for (int mode = 2; mode >= 0; mode--) {
            modes.setSelection(mode);
            idle();
            assertEquals(images[mode], shadowOf(compass.compassImage.getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, mapLayout.getVisibility());
        }
        // Modes 3 and 4 show the map with type mode minus 2, that is 1 and 2, centred on the fix's
        // longitude.
        for (int mode = 3; mode <= 4; mode++) {
            modes.setSelection(mode);
            idle();
            assertEquals(View.VISIBLE, mapLayout.getVisibility());
            assertEquals(mode - 2, map.mapType);
            assertEquals(74.3587, map.cameraTarget.longitude, 1e-9);
        }
        // The selected item's text is drawn in the status-bar colour.
        assertEquals(app.getColor(R.color.my_statusbar_color), ((TextView) modes.getChildAt(0)).getCurrentTextColor());
    }

    @Test // no sensor and no fix: a map mode shows the map slot before any map is ready
    public void compassWithoutSensorOrFix() {
        // With neither a sensor nor a last fix, setup shows a no-compass toast, yet selecting map
        // mode 4 must still show the map layout.
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals("Device have no compass!", ShadowToast.getTextOfLatestToast());
        ((Spinner) compass.findViewById(R.id.spn_compasses)).setSelection(4);
        idle();
        assertEquals(View.VISIBLE, compass.mapLayout.getVisibility());
    }

    @Test
    public void trackingServiceWritesEachLocationUntilStopped() throws ParseException {
        // The sticky battery broadcast reports level 45 out of 100, which must be stored as the
        // string "45".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(locations).setProviderEnabled("gps", true);
        // tracking(false) starts tracking. Each simulated fix overwrites the own number's node
        // with string lat, lng and battery, plus a time the default date-time format can parse.
        ServiceController<LocationTrackingService> service = start(tracking(false));
        shadowOf(locations).simulateLocation(fix(31.5, 74.25));
        Map<?, ?> stored = (Map<?, ?>) remote(ME);
        assertEquals("31.5", stored.get("lat"));
        assertEquals("74.25", stored.get("lng"));
        assertEquals("45", stored.get("battery"));
        assertNotNull(DateFormat.getDateTimeInstance().parse((String) stored.get("time")));
        shadowOf(locations).simulateLocation(fix(24.86, 67.0));
        assertEquals("24.86", ((Map<?, ?>) remote(ME)).get("lat"));

        // A second start command with the flag true and start id 2 makes the service stop itself.
        // After the store is cleared, a further fix must write nothing.
        service.withIntent(tracking(true)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        FirebaseDatabase.getInstance().getReference().setValue(null);
        shadowOf(locations).simulateLocation(fix(1.0, 2.0));
        assertNull(remote(ME));
        // Without location permission, a new service stops itself on its first start.
        shadowOf(app).denyPermissions(LOCATION);
        assertTrue(shadowOf(start(tracking(false)).get()).isStoppedBySelf());
    }

    @Test
    public void trackerScreenStartsServiceAndStopDialogSendsExtras() {
        // A plain launch starts the service with the tracking flag false.
        PhoneTrackerActivity tracker = Robolectric.buildActivity(PhoneTrackerActivity.class).setup().get();
        assertService(shadowOf(tracker).getNextStartedService(), false);
        // With "start_tracking" set, the screen asks whether to stop. No keeps the screen open,
        // and its next service start carries false. Yes starts the service with true and finishes
        // the screen. Both close the dialog.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            tracker = Robolectric.buildActivity(PhoneTrackerActivity.class,
                    new Intent(app, PhoneTrackerActivity.class).putExtra("start_tracking", true)).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Do you want to stop tracking ?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            idle();
            boolean yes = button == AlertDialog.BUTTON_POSITIVE;
            assertService(shadowOf(tracker).getNextStartedService(), yes);
            assertEquals(yes, tracker.isFinishing());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void myPhoneShowsStoredLocationAndOpensAllLocations() {
        // The stored record supplies battery "80" and time "9 AM", and the address comes from the
        // Geocoder.
        store(ME, "My Phone", "31.5", "9 AM");
        PhoneTrackerMap screen = openMap("My Phone", ME);
        assertEquals("Clifton, Karachi", text(screen, R.id.txt_locationViewAddress));
        assertEquals("Battery :80%", text(screen, R.id.txt_locationViewBatterStatus));
        assertEquals("9 AM", text(screen, R.id.txt_locationViewTime));
        GoogleMap map = map(screen, R.id.map_tracker);
        assertEquals(1, map.markers.size());
        // The marker title joins the name, the battery label and the time with newlines.
        assertEquals("My Phone\nBattery :80%\n9 AM", map.markers.get(0).title);

        // View all opens the history screen, passing the same contact name.
        screen.findViewById(R.id.txt_LocationViewViewAllLocationBtn).performClick();
        Intent all = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllLocationViews.class.getName(), all.getComponent().getClassName());
        assertEquals("My Phone", all.getStringExtra("contactName"));
    }

    @Test // refresh with no stored record of the contact takes the remote location as new
    public void contactWithoutConnectionAsksForInvitation() {
        PhoneTrackerMap screen = openMap("Ali", "923001112222");
        assertEquals("Please Send an invition to this phone number to get the exact location immediately of Ali",
                text(screen, R.id.txt_notInvited));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardBtn_mapInvition).getVisibility());
        // Once the remote node has a location, a refresh called directly on the screen reports it
        // as received, although the node grants the own number no connection.
        FirebaseDatabase.getInstance().getReference().child("923001112222").setValue(Map.of("lat", "24.8", "lng", "67.03", "battery", "61", "time", "9 AM"));
        screen.btn_MapRefresh(null);
        idle();
        assertEquals("Location Received Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test // no stored record of the contact: its remote location, not another's; no address: the rest shows
    public void contactWithoutStoredRecordOrAddress() {
        // The only stored record belongs to another number, so the screen must show Sara's remote
        // battery 61 rather than that record's 80. The empty Geocoder answer leaves the address
        // blank while the marker still appears.
        store("923331112222", "Ali", "31.5", "7 AM");
        addresses = Collections.emptyList();
        PhoneTrackerMap screen = connected(null, null);
        assertEquals("Battery :61%", text(screen, R.id.txt_locationViewBatterStatus));
        assertEquals("", text(screen, R.id.txt_locationViewAddress));
        assertEquals(1, map(screen, R.id.map_tracker).markers.size());
    }

    @Test // a reused history row keeps nothing of its earlier record, though geocoding throws
    public void reusedHistoryRowShowsOnlyItsRecord() {
        AllLocationViews screen = Robolectric.buildActivity(AllLocationViews.class).setup().get();
        // Two records are bound to one view holder in turn. The first bind fills the row with an
        // address, and then the Geocoder is set to throw before the second bind.
        TrackedRecordAdapter adapter = new TrackedRecordAdapter(app, List.of(
                new LocationRecord(ME, "Ali", "31.5", "74.3", "80", "7 AM"), new LocationRecord(ME, "Ali", "24.8", "67.0", "55", "9 AM")));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(screen.listView, 0);
        adapter.onBindViewHolder(row, 0);
        addresses = null;
        adapter.onBindViewHolder(row, 1);
        // After the second bind, address, battery and time must all be empty, joined as "||", so
        // nothing from the first record is left.
        assertEquals("||", text(row.itemView, R.id.txt_trackedAddress) + "|" + text(row.itemView, R.id.txt_trackedBattery)
                + "|" + text(row.itemView, R.id.txt_trackedTime));
        // The map button opens a query link with the second record's coordinates, "24.8,67.0".
        row.itemView.findViewById(R.id.cardBtn_mapView).performClick();
        assertEquals("http://maps.google.com/maps?q=24.8,67.0", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void connectedContactReadsRemoteThenRefreshFindsNothingNew() {
        // The stored record and the remote node are both at 9 AM. Opening reads the remote
        // location and adds it as a second record with latitude 24.8, and refresh then finds
        // nothing new and adds nothing.
        PhoneTrackerMap screen = connected("0", "9 AM");
        assertEquals("Battery :61%", text(screen, R.id.txt_locationViewBatterStatus));
        assertEquals("Clifton, Karachi", text(screen, R.id.txt_locationViewAddress));
        List<LocationRecord> records = records(screen);
        assertEquals(2, records.size());
        assertEquals("24.8", records.get(1).latitude);
        click(screen, "Refresh");
        idle();
        assertEquals("New Location not received", ShadowToast.getTextOfLatestToast());
        assertEquals(2, records(screen).size());
    }

    @Test
    public void refreshStoresNewerRemoteLocation() {
        // The stored record is at 8 AM and the remote at 9 AM, so refresh reports a received
        // location and the last record holds 9 AM.
        PhoneTrackerMap screen = connected("24.5", "8 AM");
        click(screen, "Refresh");
        idle();
        assertEquals("Location Received Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("9 AM", records(screen).get(1).time);
        assertEquals("Battery :61%", text(screen, R.id.txt_locationViewBatterStatus));
    }

    @Test
    public void oneFixOfConnectedContactGivesOneMatchingRecord() {
        // A fix written by the service for the connected number reaches the open screen, which
        // must add exactly one record with that fix's coordinates.
        PhoneTrackerMap screen = connected("0", "8 AM");
        int before = records(screen).size();
        shadowOf(locations).setProviderEnabled("gps", true);
        start(new Intent(app, LocationTrackingService.class).putExtra("myNum", "923001113333").putExtra("tracking", false));
        shadowOf(locations).simulateLocation(fix(31.5, 74.25));
        idle();
        List<LocationRecord> records = records(screen);
        assertEquals(before + 1, records.size());
        assertEquals("31.5|74.25", records.get(before).latitude + "|" + records.get(before).longitude);
    }

    /**
     * Optionally stores a local record for Sara's number, skipped when the latitude is null. It
     * then writes her remote node, which grants the own number access ("allow" is "true") and
     * holds 24.8, 67.03, battery 61 and time 9 AM. Finally it opens her map.
     */
    private PhoneTrackerMap connected(String storedLat, String storedTime) {
        String num = "923001113333";
        if (storedLat != null) store(num, "Sara", storedLat, storedTime);
        FirebaseDatabase.getInstance().getReference().child(num).setValue(Map.of("connections", Map.of(ME, Map.of("allow", "true")),
                "lat", "24.8", "lng", "67.03", "battery", "61", "time", "9 AM"));
        return openMap("Sara", num);
    }

    /**
     * Builds the map screen for the contact name and number, then idles so remote reads and map
     * setup complete.
     */
    private PhoneTrackerMap openMap(String name, String number) {
        PhoneTrackerMap screen = Robolectric.buildActivity(PhoneTrackerMap.class, new Intent(app, PhoneTrackerMap.class)
                .putExtra("contactName", name).putExtra("contactNum", number)).setup().get();
        idle();
        return screen;
    }

    /**
     * Writes a record straight into the screens' Room file "CallLocatorDb", with longitude "67.0"
     * and battery "80". Main-thread queries are allowed because the test runs on the main thread.
     */
    private void store(String num, String name, String lat, String time) {
        Room.databaseBuilder(app, MyDatabase.class, "CallLocatorDb").allowMainThreadQueries().build().trackerDao()
                .insertTrackerRecord(new LocationRecord(num, name, lat, "67.0", "80", time));
    }

    /**
     * Reads every stored record through the screen's own database.
     */
    private static List<LocationRecord> records(PhoneTrackerMap screen) {
        return screen.database.trackerDao().getLocations();
    }

    /**
     * Attaches a value listener at the path, idles so the current value can be delivered, and
     * returns it. The result is null when the node is empty or no value arrived. The one-element
     * array lets the anonymous listener hand back its result.
     */
    private Object remote(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /**
     * Creates the service and delivers one start command with start id 1.
     */
    private static ServiceController<LocationTrackingService> start(Intent intent) {
        return Robolectric.buildService(LocationTrackingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * The "tracking" extra is true to stop tracking and false to start it.
     */
    private Intent tracking(boolean stop) {
        return new Intent(app, LocationTrackingService.class).putExtra("myNum", ME).putExtra("tracking", stop);
    }

    private void assertService(Intent started, boolean stop) {
        assertEquals(LocationTrackingService.class.getName(), started.getComponent().getClassName());
        assertEquals(ME, started.getStringExtra("myNum"));
        // The default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing by default.
        assertEquals(stop, started.getBooleanExtra("tracking", !stop));
    }

    /**
     * Each fix is 61 seconds after the previous one in elapsed realtime: the first at 61 s, the
     * second at 122 s.
     */
    private Location fix(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setElapsedRealtimeNanos(++fixes * 61_000_000_000L);
        return location;
    }

    /** The Geocoder: Robolectric's keeps its answer per instance, and the screens make their own. */
    @Implements(Geocoder.class)
    public static class AddressBook {
        /**
         * Ignores the coordinates and the limit and returns the shared answer; a null answer
         * throws an IOException, as an offline lookup would.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
            if (addresses == null) throw new IOException("offline");
            return addresses;
        }
    }

    /**
     * Idles so the map callback runs, then reads the map of the fragment with the given id.
     */
    private static GoogleMap map(Activity activity, int id) {
        idle();
        return ((SupportMapFragment) activity.getFragmentManager().findFragmentById(id)).map;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first view whose text contains the label, without requiring an exact match. It
     * does not idle, so callers idle afterwards.
     */
    private static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Runs the work posted to the main looper, including listener callbacks and map readiness.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
