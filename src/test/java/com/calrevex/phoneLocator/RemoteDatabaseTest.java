/*
 * Exercises the invitation and connection flow between phone numbers through the shared Firebase
 * tree, switching the phone's identity by rewriting user_data preferences before each screen is
 * built. sendInvitation() presses the map screen's invite button as the inviter and captures the
 * share intent. openTracker() then opens the tracker as another number, optionally with that link
 * as a VIEW intent. read() and set() reach remote paths directly, and each step idles the main
 * looper so listeners and writes finish before assertions. Before each test the remote tree is
 * emptied and the contacts provider is reinstalled with no rows.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Invitations, connections and location access through the one remote store; phones A and B are two numbers. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDatabaseTest {
    /**
     * Ten-digit numbers without the country code, the form stored as phone_number2 and used as
     * remote node keys; C is the contact given to the map screen.
     */
    private static final String A = "3001112222";
    private static final String B = "3003334444";
    private static final String C = "3005556666";

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // Reinstalls the provider empty; tests that need a named contact add a row afterwards.
        PhoneContacts.install();
    }

    @Test
    public void registeringKeepsNodeOfKnownNumber() {
        set(B + "/lat", "7");
        // Registering B must not overwrite the existing node, so it still holds only lat=7.
        register(B);
        assertEquals("{lat=7}", String.valueOf(read(B)));
    }

    @Test
    public void sendInvitationSharesShortLinkToOwnNumber() {
        Intent share = sendInvitation(A);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        // The link is passed as the message so a failure shows it, and it must not carry A's
        // number in plain text.
        assertTrue(link, link.startsWith("https://links.invite.example/") && !link.contains(A));
    }

    @Test
    public void sharedLinkOpensTracker() {
        Uri link = Uri.parse(sendInvitation(A).getStringExtra(Intent.EXTRA_TEXT));
        // Resolves through the manifest's intent filters, so opening the link lands on the tracker
        // screen.
        ResolveInfo opens = ctx.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, link), 0);
        assertEquals(PhoneTrackerActivity.class.getName(), opens.activityInfo.name);
    }

    @Test
    public void acceptInvitationAsksAndAllowWritesConnection() {
        // A is saved in the contacts as Alice with the +92 prefix, so the dialog shows the name
        // rather than the number.
        PhoneContacts.ROWS.add(new String[]{"Alice", "+92" + A});
        String link = sendInvitation(A).getStringExtra(Intent.EXTRA_TEXT);
        openTracker(B, link);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Location Permission", shadowOf(dialog).getTitle().toString());
        assertEquals("Alice want to access your location", shadowOf(dialog).getMessage().toString());
        assertEquals("Location Approval", title(lastNotification()));
        PendingIntent open = lastNotification().contentIntent;
        // The notification's pending intent must be immutable and open the tracker.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, shadowOf(open).getFlags() & PendingIntent.FLAG_IMMUTABLE);
        assertEquals(PhoneTrackerActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Allow writes B/connections/A/allow = true and leaves some entry under A/invited/B.
        assertEquals(true, read(B + "/connections/" + A + "/allow"));
        assertTrue(read(A + "/invited/" + B) != null);
    }

    @Test
    public void denyWritesNothingAndAllowedNumberIsNotAskedAgain() {
        String link = sendInvitation(A).getStringExtra(Intent.EXTRA_TEXT);
        openTracker(B, link);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With no contact for A, the dialog shows the raw number.
        assertEquals(A + " want to access your location", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Deny writes nothing under B and nothing under A/invited.
        assertNull(read(B));
        assertNull(read(A + "/invited"));
        set(B + "/connections/" + A + "/allow", true);
        openTracker(B, link);
        // Once allow is already true, opening the link again shows no new dialog, so the latest
        // one is still the denied dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == dialog);
    }

    @Test
    public void inviterSeesConnectionAndInvitedEntryIsRemoved() {
        String link = sendInvitation(A).getStringExtra(Intent.EXTRA_TEXT);
        // A's tracker is built first and kept, so B's later acceptance is observed on that screen.
        PhoneTrackerActivity inviter = openTracker(A, null);
        openTracker(B, link);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Connected and Location Received", title(lastNotification()));
        assertNull(read(A + "/invited"));
        RecyclerView list = inviter.findViewById(R.id.recycler_trackerNums);
        assertEquals(1, list.getChildCount());
        // After acceptance A is notified, its invited entry is removed, and its list shows B's
        // number.
        assertEquals(B, ((TextView) list.getChildAt(0).findViewById(R.id.txt_tackerNum)).getText().toString());
    }

    @Test
    public void locationAccessedByListsNamesAndDeletesConnection() {
        PhoneContacts.ROWS.add(new String[]{"Bob", "+92" + B});
        // A's node lists connections from A itself, B and C.
        for (String n : new String[]{A, B, C}) set(A + "/connections/" + n + "/allow", true);
        Intent intent = new Intent(ctx, LocationAccessedBy.class).putExtra("myNum", A);
        LocationAccessedBy screen = Robolectric.buildActivity(LocationAccessedBy.class, intent).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recyclerUsers);
        // The own number shows its number in both columns with a hidden delete button, B is named
        // through the contacts, and C, unnamed, shows its number twice.
        assertEquals(A + "|" + A + "|gone, Bob|" + B + "|visible, " + C + "|" + C + "|visible", rows(list));
        // Child 1 is Bob's row.
        list.getChildAt(1).findViewById(R.id.imgbtn_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Contact", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Contact deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(read(A + "/connections/" + B));
        // Only B's connection is removed, and the list drops B's row.
        assertEquals(A + "|" + A + "|gone, " + C + "|" + C + "|visible", rows(list));
    }

    private void register(String number) {
        PickCountryCode screen = Robolectric.buildActivity(PickCountryCode.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_enterNum)).setText(number);
        screen.findViewById(R.id.button_confirm).performClick();
        idle();
    }

    /**
     * As number me, opens the map for contact Carl and C, presses the first child of the
     * invitation card, and returns the next started activity, the share intent.
     */
    private Intent sendInvitation(String me) {
        prefs(me);
        Intent intent = new Intent(ctx, PhoneTrackerMap.class).putExtra("contactName", "Carl").putExtra("contactNum", C);
        PhoneTrackerMap map = Robolectric.buildActivity(PhoneTrackerMap.class, intent).setup().get();
        idle();
        ((ViewGroup) map.findViewById(R.id.cardBtn_mapInvition)).getChildAt(0).performClick();
        idle();
        return shadowOf(map).getNextStartedActivity();
    }

    private PhoneTrackerActivity openTracker(String me, String link) {
        prefs(me);
        Intent intent = new Intent(ctx, PhoneTrackerActivity.class);
        // A null link opens the tracker plainly; otherwise it opens as ACTION_VIEW with the link
        // as data, as tapping the shared link would.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        PhoneTrackerActivity activity = Robolectric.buildActivity(PhoneTrackerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private void prefs(String number) {
        // Writes both forms of the number, with and without 92; commit() writes synchronously, so
        // the screen built next reads the new identity.
        ctx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().putString("country_code", "92")
                .putString("phone_number", "92" + number).putString("phone_number2", number).commit();
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are joined by ", " as name|number|delete state, where the state is "gone" only
            // for GONE.
            out.append(i == 0 ? "" : ", ").append(((TextView) row.findViewById(R.id.txt_contactName)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.txt_contactNumber)).getText()).append('|')
                    .append(row.findViewById(R.id.imgbtn_delete).getVisibility() == View.GONE ? "gone" : "visible");
        }
        return out.toString();
    }

    private Notification lastNotification() {
        List<Notification> all = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The most recently posted notification; this throws when none was posted.
        return all.get(all.size() - 1);
    }

    private static String title(Notification notification) {
        // String.valueOf makes a missing title compare as "null".
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private static void set(String path, Object value) {
        // The write is not awaited here; read() idles the looper before looking.
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
    }

    private static Object read(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            // The plain value is taken, such as a map, boolean or string, and a missing path gives
            // null.
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        idle();
        // Null if no snapshot was delivered during idle().
        return value[0];
    }

    private static void idle() {
        // Runs the tasks queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
