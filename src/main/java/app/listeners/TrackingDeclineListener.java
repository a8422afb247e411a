/*
 * Decline handler for tracking. It starts LocationTrackingService with the user's number and with
 * tracking set to false, then cancels the dialog. The activity stays open.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.calrevex.phoneLocator.PhoneTrackerActivity;

public final class TrackingDeclineListener implements DialogInterface.OnClickListener {
    public final PhoneTrackerActivity activity;
    public TrackingDeclineListener(PhoneTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhoneTrackerActivity tracker = this.activity;
        // The application context is enough to build the service intent; the service itself is
        // started through the activity.
        Context context = tracker.getApplicationContext();
        Intent i = new Intent(context, LocationTrackingService.class);
        i.putExtra("myNum", tracker.myNumber);
        i.putExtra("tracking", false);
        tracker.startService(i);
        // The dialog is cancelled only after the service request has been made.
        dialog.cancel();
    }
}
