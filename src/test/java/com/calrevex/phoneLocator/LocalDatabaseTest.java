/*
 * Drives the app's screens under Robolectric and checks what they leave in the local Room tables,
 * the user_data preferences and the remote Firebase tree. Each test builds an activity, acts on
 * its views or dialogs, then calls idle() so work queued on the main looper runs before anything
 * is asserted. Local rows are seeded and read through store(), which opens the same database file
 * the app uses. rows() flattens query results into pipe-joined strings, so one assertEquals
 * compares a whole table. The remote tree is emptied before every test.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;
import androidx.room.Room;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Registration, tracked contacts, location history and the locate screen over the local tables. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    /**
     * Positional insert shared by the seeding code; the six arguments bind in column order, and
     * every value, coordinates and battery included, is passed as a string.
     */
    private static final String RECORD = "INSERT INTO locationRecords (contactNumber, contactName, latitude,"
            + " longitude, battery, time) VALUES (?, ?, ?, ?, ?, ?)";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened lazily by store(); JUnit makes a new test instance per test, so each test opens its
     * own handle.
     */
    private SQLiteDatabase db;

    @Before
    public void emptyRemoteStore() {
        // Clears the whole remote tree so that nodes written by one test, such as a registered
        // number, cannot satisfy another test's reads.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Test
    public void registrationSavesNumberEverywhereAndOpensMain() {
        // Sticky battery broadcast at level 45 of scale 100; the first location row written by
        // registration is expected to carry 45 as its battery value.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        PickCountryCode screen = Robolectric.buildActivity(PickCountryCode.class).setup().get();
        // Opens the country picker; the item is then clicked by its label text, so the test does
        // not depend on the order of the list.
        screen.findViewById(R.id.ccp).performClick();
        ShadowAlertDialog countries = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        countries.clickOnItem(Arrays.asList(countries.getItems()).indexOf("Pakistan (+92)"));
        ((EditText) screen.findViewById(R.id.edt_enterNum)).setText("03001234567");
        screen.findViewById(R.id.button_confirm).performClick();
        // Lets the queued database and remote writes finish before the stored state is read.
        idle();

        SharedPreferences prefs = app.getSharedPreferences("user_data", 0);
        // The six preference values are joined so one assertion covers them, and a missing key
        // shows as "null". Input 03001234567 with code 92 is stored as 923001234567 with the code
        // and as 3001234567 without the leading zero. dob is 12/12/1998 because the test never
        // touches the date picker.
        assertEquals("92|923001234567|3001234567|Pakistan|pk|12/12/1998", String.join("|",
                prefs.getString("country_code", null), prefs.getString("phone_number", null),
                prefs.getString("phone_number2", null), prefs.getString("country_name", null),
                prefs.getString("country_iso", null), prefs.getString("dob", null)));
        assertEquals(List.of("923001234567|My Phone"), rows("SELECT contactNumber, contactName FROM trackedContacts"));
        // time <> '' yields 1 for any non-empty time, so the row is checked without fixing a clock
        // value. The own location row is keyed by the short number, while trackedContacts holds
        // the full one.
        assertEquals(List.of("3001234567|My Phone|0|0|45|1"),
                rows("SELECT contactNumber, contactName, latitude, longitude, battery, time <> '' FROM locationRecords"));
        // The remote node is keyed by the short number, and it holds a connection that allows the
        // number itself.
        DataSnapshot node = remoteNode("3001234567");
        assertEquals("0", node.child("lat").getValue());
        assertEquals(true, node.child("connections/3001234567/allow").getValue());
        // Registration ends by starting the main screen and finishing the picker.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registrationRefusesShortNumbersAndLateBirthYears() {
        PickCountryCode screen = Robolectric.buildActivity(PickCountryCode.class).setup().get();
        EditText number = screen.findViewById(R.id.edt_enterNum);
        number.setText("0");
        screen.findViewById(R.id.button_confirm).performClick();
        // A one-digit number gets the "Please Enter Number" error, and nine digits get a different
        // error plus a toast about the ten-digit minimum.
        assertEquals("Please Enter Number", number.getError().toString());
        number.setText("123456789");
        screen.findViewById(R.id.button_confirm).performClick();
        assertEquals("Please Enter Valid Number ", number.getError().toString());
        assertEquals("Enter minimum 10 digits", ShadowToast.getTextOfLatestToast());
        number.setText("3001234567");
        // Month 0 is January, so this is 1 Jan 2018; that birth date is refused even though the
        // ten-digit number is valid.
        screen.dobPicker.updateDate(2018, 0, 1);
        screen.findViewById(R.id.button_confirm).performClick();
        idle();
        assertEquals("Incorrect Date of birth", ShadowToast.getTextOfLatestToast());
        // A refused registration persists nothing and starts no screen.
        assertNull(app.getSharedPreferences("user_data", 0).getString("phone_number2", null));
        assertEquals(0, rows("SELECT * FROM trackedContacts").size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void trackerListsContactsAndAddsPickedContact() {
        seedContacts();
        PhoneTrackerActivity screen = Robolectric.buildActivity(PhoneTrackerActivity.class).setup().get();
        idle();
        // Rows follow the seeded trackedContacts order; the own number's row hides its delete
        // button and every other row shows it.
        assertEquals(List.of("My Phone|923001234567|gone", "Ali|923331112222|shown"), listed(screen));

        pickSara(screen);
        // Sara's phone "+92 345 6789012" is listed as 923456789012, with the plus and spaces gone,
        // and her location row starts at 0,0.
        assertEquals("Sara|923456789012|shown", listed(screen).get(2));
        assertEquals(List.of("923456789012|0|0"),
                rows("SELECT contactNumber, latitude, longitude FROM locationRecords WHERE contactName = 'Sara'"));
    }

    @Test // a contact without a number is not added; a number under ten digits is added whole
    public void pickedContactWithoutOrWithShortNumber() {
        seedContacts();
        PhoneTrackerActivity screen = Robolectric.buildActivity(PhoneTrackerActivity.class).setup().get();
        // Contact 9 has has_phone_number "0" and no phone row, so the list keeps its two seeded
        // entries.
        pick(screen, "9");
        assertEquals(2, listed(screen).size());
        pick(screen, "8");
        // Desk's "1234" is shorter than ten digits and is listed exactly as stored.
        assertEquals("Desk|1234|shown", listed(screen).get(2));
    }

    @Test
    public void samePickedContactIsListedOnce() {
        seedContacts();
        PhoneTrackerActivity screen = Robolectric.buildActivity(PhoneTrackerActivity.class).setup().get();
        pickSara(screen);
        // Picking Sara a second time must add neither a second list entry nor a second location
        // row.
        pickSara(screen);
        assertEquals(3, listed(screen).size());
        assertEquals(1, rows("SELECT * FROM locationRecords WHERE contactName = 'Sara'").size());
    }

    private static void pickSara(PhoneTrackerActivity screen) {
        // Id 7 is Sara in ContactsStub.
        pick(screen, "7");
    }

    /** Add Contact, then the picker answers with the ContactsStub contact of this id. */
    private static void pick(PhoneTrackerActivity screen, String id) {
        // Registers the stub under the contacts authority so the app's lookups of the picked
        // contact reach it; it is created again on every pick.
        Robolectric.buildContentProvider(ContactsStub.class).create(ContactsContract.AUTHORITY);
        ArrayList<View> add = new ArrayList<>();
        // The button is found by its visible text rather than by an id.
        screen.getWindow().getDecorView().findViewsWithText(add, "Add Contact", View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Delivers the picker result as a contact URI whose last segment is the id, which
        // ContactsStub matches against its rows.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id)));
        idle();
    }

    @Test
    public void trackerDeleteYesRemovesContactAndNoKeepsIt() {
        seedContacts();
        PhoneTrackerActivity screen = Robolectric.buildActivity(PhoneTrackerActivity.class).setup().get();
        idle();
        // Child 1 is Ali's row, because child 0 is the own number, whose delete button is hidden.
        View delete = ((ViewGroup) screen.findViewById(R.id.recycler_trackerNums)).getChildAt(1)
                .findViewById(R.id.img_btnDeleteTrackedNum);
        delete.performClick();
        // Choosing No leaves both list entries and all three location rows: two seeded at 0,0 plus
        // Ali's second record.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, listed(screen).size());
        assertEquals(3, rows("SELECT * FROM locationRecords").size());

        delete.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to unblock this contact?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Yes removes Ali from the list and from both tables, both of Ali's location rows
        // included, while the own number stays.
        assertEquals(List.of("My Phone|923001234567|gone"), listed(screen));
        assertEquals(List.of("923001234567"), rows("SELECT contactNumber FROM trackedContacts"));
        assertEquals(List.of("3001234567"), rows("SELECT contactNumber FROM locationRecords"));
    }

    @Test
    public void trackerWithoutOwnNumberReturnsToSplash() {
        // With no own number in preferences, the tracker starts the splash screen, finishes, and
        // starts no service.
        PhoneTrackerActivity screen = Robolectric.buildActivity(PhoneTrackerActivity.class).setup().get();
        assertEquals(SplashScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedService());
    }

    @Test
    public void locationHistoryListsOnlyThatContactNewestFirst() {
        store().execSQL(RECORD, new Object[] {"923331112222", "Ali", "31.5", "74.3", "80", "1 Jan 2024 10:00"});
        store().execSQL(RECORD, new Object[] {"923456789012", "Sara", "24.8", "67.0", "55", "1 Jan 2024 11:00"});
        store().execSQL(RECORD, new Object[] {"923331112222", "Ali", "31.6", "74.4", "62", "2 Jan 2024 09:30"});
        // The screen is opened for Ali by name, so Sara's record in between must be left out.
        AllLocationViews screen = Robolectric.buildActivity(AllLocationViews.class,
                new Intent(app, AllLocationViews.class).putExtra("contactName", "Ali")).setup().get();
        ViewGroup list = screen.findViewById(R.id.recyclerView_tracked);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(text(list.getChildAt(i), R.id.txt_trackedBattery) + "|" + text(list.getChildAt(i), R.id.txt_trackedTime));
        }
        // Battery is shown with a " %" suffix, and the later-inserted, later-timed record comes
        // first.
        assertEquals(List.of("62 %|2 Jan 2024 09:30", "80 %|1 Jan 2024 10:00"), shown);
    }

    @Test
    public void locateScreenOpensOverStoredCallBlocks() {
        // A callBlocks row exists before the locate screen opens, so it loads over stored data and
        // must stay open.
        store().execSQL("INSERT INTO callBlocks (contactNumber, contactName) VALUES (?, ?)",
                new Object[] {"923331112222", "Ali"});
        SearchPhoneNumber111 screen = Robolectric.buildActivity(SearchPhoneNumber111.class).setup().get();
        assertFalse(screen.isFinishing());
    }

    /** Contacts by id: 7 "Sara" with phone data1 "+92 345 6789012", 8 "Desk" with "1234", 9 "Nadia" without a phone. */
    public static class ContactsStub extends ContentProvider {
        /**
         * Each entry holds id, has_phone_number flag, name and an optional phone; Nadia has no
         * fourth element.
         */
        private static final String[][] CONTACTS = {{"7", "1", "Sara", "+92 345 6789012"}, {"8", "1", "Desk", "1234"}, {"9", "0", "Nadia"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-data queries are told apart by URI path; any other query is a contact lookup
            // by the id in the last path segment.
            boolean phone = uri.getPath().startsWith("/data/phones");
            MatrixCursor rows = new MatrixCursor(phone ? new String[] {"data1"} : new String[] {"_id", "has_phone_number", "display_name"});
            for (String[] c : CONTACTS) {
                // A phone row matches only the exact selection text "contact_id = <id>", with
                // selection args ignored; the length check skips entries without a phone.
                if (phone && ("contact_id = " + c[0]).equals(selection) && c.length > 3) rows.addRow(new Object[] {c[3]});
                if (!phone && c[0].equals(uri.getLastPathSegment())) rows.addRow(new Object[] {c[0], c[1], c[2]});
            }
            return rows;
        }

        /**
         * The remaining provider methods are required by ContentProvider; they change nothing and
         * return empty results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Seeds a registered user: the own short number in preferences, the own number and Ali
     * tracked, and each with a location row at 0,0. The own row uses the short number while Ali's
     * uses the full one.
     */
    private void seedContacts() {
        app.getSharedPreferences("user_data", 0).edit().putString("phone_number2", "3001234567").commit();
        for (String[] row : new String[][] {{"923001234567", "3001234567", "My Phone"}, {"923331112222", "923331112222", "Ali"}}) {
            store().execSQL("INSERT INTO trackedContacts (contactNumber, contactName) VALUES (?, ?)", new Object[] {row[0], row[2]});
            store().execSQL(RECORD, new Object[] {row[1], row[2], "0", "0", "50", "now"});
        }
        // Gives Ali a second location record, so deleting Ali must remove more than one row.
        store().execSQL(RECORD, new Object[] {"923331112222", "Ali", "31.5", "74.3", "40", "later"});
    }

    /**
     * Reads each row the list has laid out as name|number|delete state, where the state is "shown"
     * only when the button is VISIBLE.
     */
    private static List<String> listed(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.recycler_trackerNums);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txt_trackerContactName) + "|" + text(row, R.id.txt_tackerNum) + "|"
                    + (row.findViewById(R.id.img_btnDeleteTrackedNum).getVisibility() == View.VISIBLE ? "shown" : "gone"));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The app's database file, its tables made by the app's own schema. */
    private SQLiteDatabase store() {
        if (db != null) {
            return db;
        }
        // Building the Room database and running one query makes Room create the file and its
        // tables. Without this, the open below would fail, since OPEN_READWRITE does not create a
        // missing file.
        Room.databaseBuilder(app, MyDatabase.class, "CallLocatorDb").allowMainThreadQueries().build().trackerDao().getTrackers();
        // A plain SQLiteDatabase handle lets tests seed and query with raw SQL; it is cached in db
        // for later calls.
        return db = SQLiteDatabase.openDatabase(app.getDatabasePath("CallLocatorDb").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Each result row becomes its column values joined by "|", with SQL NULL appearing as "null";
     * try-with-resources closes the cursor.
     */
    private List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = store().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                String[] values = new String[cursor.getColumnCount()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = cursor.getString(i);
                }
                rows.add(String.join("|", values));
            }
        }
        return rows;
    }

    private static DataSnapshot remoteNode(String path) {
        // A one-element array carries the snapshot out of the anonymous listener, which can only
        // capture effectively final locals.
        DataSnapshot[] node = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                node[0] = snapshot;
            }

            @Override public void onCancelled(DatabaseError error) { }
        });
        // The first snapshot arrives only after the looper runs, and the result stays null if no
        // callback came.
        idle();
        return node[0];
    }

    private static void idle() {
        // Runs every task queued on the paused main looper; tests call this after each action
        // whose effects they assert.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
