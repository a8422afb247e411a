/*
 * Drives the settings, incoming-call dialog, phone contacts, ISD and STD screens under
 * Robolectric. Each activity is built through its full lifecycle, and its views are then clicked
 * as a user would click them. Results are read back from views, shared preferences, started
 * intents, toasts and the latest alert dialog. After a click whose effect may be posted to the
 * main looper, a test idles that looper before it asserts. The helpers at the end find views by id
 * or by exact visible text, and open the STD screen's country picker.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of issue 2 besides Start: settings, incoming-call dialog, phone contacts, ISD and STD codes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The Robolectric application, used to read the "user_data" preferences and to grant or deny
     * permissions; Robolectric gives each test a fresh one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test // switches are stored as "true"/"false" and shown again on the next start
    public void settingsSavedAndRestored() {
        // On a first start with nothing saved, both switches must be off.
        SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton incoming = first.findViewById(R.id.switch_incoming);
        CompoundButton outgoing = first.findViewById(R.id.switchOutgoing);
        assertFalse(incoming.isChecked() || outgoing.isChecked());
        // One click turns incoming on, and two clicks turn outgoing on and back off, so the stored
        // values must be "true" and "false".
        incoming.performClick();
        outgoing.performClick();
        outgoing.performClick();
        // Idling the main looper lets any work the clicks posted run before the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Values are stored as the strings "true" and "false" in the "user_data" file, not as
        // booleans, so getString with a null default reads them.
        assertEquals("true", app.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("incomingCalls", null));
        assertEquals("false", app.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("outgoing", null));

        // A second, separate activity instance must restore both switches from those stored
        // strings.
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((CompoundButton) next.findViewById(R.id.switch_incoming)).isChecked());
        assertFalse(((CompoundButton) next.findViewById(R.id.switchOutgoing)).isChecked());
    }

    @Test
    public void incomingCallDialogShowsNumber() {
        // The number travels in the "numberCall" extra, and the dialog must show it unchanged,
        // plus sign included.
        Intent intent = new Intent(app, AlertDialogeActivity.class).putExtra("numberCall", "+923001234567");
        Robolectric.buildActivity(AlertDialogeActivity.class, intent).setup();
        // The activity shows its content as an AlertDialog, so the test takes the latest dialog
        // Robolectric recorded rather than searching the activity's window.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+923001234567", ((TextView) dialog.findViewById(R.id.txt_dialogeContactNumber)).getText().toString());
    }

    @Test // list, details screen, dial and SMS intents
    public void contactsListOpensDetailsThatDialAndText() {
        // Two contacts are installed in this order, and the list must show them in the same order,
        // one row each.
        PhoneContacts.install(new String[]{"Alice", "+14155550101"}, new String[]{"Bob", "03001234567"});
        // Granting READ_CONTACTS before setup lets the list load at once, without the permission
        // request tested below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContactActivities list = Robolectric.buildActivity(PhoneContactActivities.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.recyclerContacts);
        assertEquals(2, rows.getChildCount());
        assertEquals("Alice", text(rows.getChildAt(0), R.id.txt_contactName));
        assertEquals("+14155550101", text(rows.getChildAt(0), R.id.txt_contactNumber));
        assertEquals("Bob", text(rows.getChildAt(1), R.id.txt_contactName));
        assertEquals("03001234567", text(rows.getChildAt(1), R.id.txt_contactNumber));

        // Tapping Bob's row must start ContactDetailsActivity, and the captured intent is then
        // used to build that screen, so the name and number must survive that intent unchanged.
        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), opened.getComponent().getClassName());
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class, opened).setup().get();
        assertEquals("Bob", text(details.getWindow().getDecorView(), R.id.txt_detail_contactName));
        assertEquals("03001234567", text(details.getWindow().getDecorView(), R.id.txt_detail_contactNumber));

        // Both actions use the number exactly as stored, so "03001234567" becomes
        // "tel:03001234567" for dialling and "smsto:03001234567" for SMS.
        details.findViewById(R.id.linear_call).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03001234567", dial.getDataString());
        details.findViewById(R.id.linear_message).performClick();
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:03001234567", sms.getDataString());
    }

    @Test // refused: asks with code 79 and tells the user; a late grant loads the list; rationale first
    public void contactsPermissionRefusedOrGrantedLater() {
        PhoneContacts.install(new String[]{"Alice", "+14155550101"}, new String[]{"Bob", "03001234567"});
        // With READ_CONTACTS denied and no rationale, setup must request the permission with code
        // 79 and leave the list empty.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContactActivities list = Robolectric.buildActivity(PhoneContactActivities.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertEquals(79, request.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        ViewGroup rows = list.findViewById(R.id.recyclerContacts);
        assertEquals(0, rows.getChildCount());

        // The result arrays use PackageManager's values, -1 for denied and 0 for granted. A denial
        // toasts and keeps the list empty, while a later grant fills the same recycler view with
        // both rows.
        list.onRequestPermissionsResult(79, request.requestedPermissions, new int[] {-1});
        assertEquals("You have disabled a contacts permission", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getChildCount());
        list.onRequestPermissionsResult(79, request.requestedPermissions, new int[] {0});
        assertEquals(2, rows.getChildCount());

        // When a rationale should be shown, a fresh screen must show the explanation dialog first
        // and request nothing until its positive button is pressed.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        PhoneContactActivities again = Robolectric.buildActivity(PhoneContactActivities.class).setup().get();
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enable access to contacts.", shadowOf(why).getMessage().toString());
        assertNull(shadowOf(again).getLastRequestedPermission());
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets whatever the button posted run before the new request is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(79, shadowOf(again).getLastRequestedPermission().requestCode);
    }

    @Test // known name shows its code; blank or unknown leave the panel hidden
    public void isdCodes() {
        // The first tap uses the input as the screen starts, and the next uses an unknown name;
        // both must leave the result panel hidden.
        IsdActivity isd = Robolectric.buildActivity(IsdActivity.class).setup().get();
        find(isd, "Find Code").performClick();
        assertEquals(View.GONE, isd.findViewById(R.id.linear_isdResult).getVisibility());
        isd.searchInput.setText("Atlantis");
        find(isd, "Find Code").performClick();
        assertEquals(View.GONE, isd.findViewById(R.id.linear_isdResult).getVisibility());

        // Spaces around the name are trimmed before lookup, so " Pakistan " shows "Pakistan" and
        // "+92".
        isd.searchInput.setText(" Pakistan ");
        find(isd, "Find Code").performClick();
        assertEquals(View.VISIBLE, isd.findViewById(R.id.linear_isdResult).getVisibility());
        assertEquals("Pakistan", isd.countryText.getText().toString());
        assertEquals("+92", isd.codeText.getText().toString());
    }

    @Test // Pakistan first; the picker loads India, Bangladesh, Afghanistan; others toast
    public void stdCodes() {
        // Without picking a country the screen starts on Pakistan, so Karachi already resolves to
        // "21".
        StdActivity std = Robolectric.buildActivity(StdActivity.class).setup().get();
        assertEquals("21", stdCode(std, "Karachi"));
        // Each pick replaces the city list: after India the lookup finds New Delhi, after
        // Bangladesh it finds Dhaka, and after Afghanistan it finds Kabul, which then heads the
        // adapter.
        pick(std, "India");
        assertEquals("11", stdCode(std, "New Delhi"));
        pick(std, "Bangladesh");
        assertEquals("2", stdCode(std, "Dhaka"));
        pick(std, "Afghanistan");
        assertEquals("20", stdCode(std, "Kabul"));
        assertEquals("Kabul", std.cityInput.getAdapter().getItem(0));
        // A country without cities only shows a toast, and the adapter must keep the previous
        // country's list, so its first item is still Kabul.
        pick(std, "Germany");
        assertEquals("No cities found against this country", ShadowToast.getTextOfLatestToast());
        assertEquals("Kabul", std.cityInput.getAdapter().getItem(0));
    }

    /**
     * Types the city, taps Find Code, checks that the result panel is visible and names the same
     * city, then returns the shown code, such as "21" for Karachi.
     */
    private static String stdCode(StdActivity std, String city) {
        std.cityInput.setText(city);
        find(std, "Find Code").performClick();
        assertEquals(View.VISIBLE, std.findViewById(R.id.linear_stdResult).getVisibility());
        assertEquals(city, std.cityNameView.getText().toString());
        return std.stdCodeView.getText().toString();
    }

    /**
     * Opens the STD country picker and clicks the first item whose label starts with the country
     * name plus " (", so "India" cannot match a longer name that only begins with it. It then
     * idles and checks that the picker shows that country. If no item matched, it throws an
     * AssertionError.
     */
    private static void pick(StdActivity std, String country) {
        std.findViewById(R.id.ccp_std).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().startsWith(country + " (")) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(((TextView) std.findViewById(R.id.ccp_std)).getText().toString().startsWith(country));
                return;
            }
        }
        throw new AssertionError("no " + country + " in picker");
    }

    /**
     * Reads the text of the TextView with the given id under root, which may be a row's item view
     * or a window's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window and fails, with the searched text as the message, when no view
     * shows it.
     */
    private static View find(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }

    /**
     * Depth-first search that returns the first TextView, buttons included, whose text equals the
     * string exactly. It checks a view before its children, and children in index order. It
     * returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
