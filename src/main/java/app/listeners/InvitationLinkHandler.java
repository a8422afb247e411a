/*
 * Handles the result of a pending deep-link lookup. It takes a link string from the result, parses
 * it into a Uri, and checks the invitedBy query parameter. If that parameter is set, it stores the
 * inviting number on the activity. It then starts watching the user's own connections entry for
 * that number through a LocationPermissionCallback.
 */
package app.listeners;

import android.net.Uri;

import com.calrevex.phoneLocator.PhoneTrackerActivity;
import com.google.firebase.database.DatabaseReference;

public final class InvitationLinkHandler implements s3.f {
    public final PhoneTrackerActivity activity;
    public InvitationLinkHandler(PhoneTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(Object result) {
        u5.c_2 pendingDynamicLinkData = (u5.c_2) result;
        Uri deepLink = null;
        // A null result, or a null inner object, leaves deepLink null, and then nothing happens.
        if (pendingDynamicLinkData != null) {
            if (pendingDynamicLinkData.a != null) {
                String r = pendingDynamicLinkData.a.r;
                deepLink = r != null ? Uri.parse(r) : null;
            }
        }
        if (deepLink != null) {
            // getBooleanQueryParameter returns false when the parameter is missing or equals
            // "false" or "0". So a link with ?invitedBy=0 is ignored, while ?invitedBy=N goes on.
            boolean invitedBy = deepLink.getBooleanQueryParameter("invitedBy", false);
            if (invitedBy) {
                String invitedByNumber = deepLink.getQueryParameter("invitedBy");
                activity.contactNumber = invitedByNumber;
                DatabaseReference exists = activity.databaseRef.child(activity.myNumber).child("connections").child(invitedByNumber);
                // addValueEventListener fires once with the current value and again on every later
                // change to this entry.
                exists.addValueEventListener(new LocationPermissionCallback(activity, invitedByNumber));
            }
        }
    }
}
