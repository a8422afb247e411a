/*
 * Start handler for tracking. It launches LocationTrackingService with the user's number and the
 * activity's startTracking flag. It then finishes this activity and the activities below it in the
 * task that share its affinity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.calrevex.phoneLocator.PhoneTrackerActivity;

public final class TrackingStartListener implements DialogInterface.OnClickListener {
    public final PhoneTrackerActivity activity;
    public TrackingStartListener(PhoneTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhoneTrackerActivity tracker = this.activity;
        Intent i;
        i = new Intent(tracker, LocationTrackingService.class);
        i.putExtra("myNum", tracker.myNumber);
        // Sends whatever startTracking holds at click time, whereas the decline handler always
        // sends false.
        i.putExtra("tracking", tracker.startTracking);
        tracker.startService(i);
        // finishAffinity closes this activity and the same-affinity activities beneath it, so the
        // user leaves this part of the app.
        tracker.finishAffinity();
    }
}
