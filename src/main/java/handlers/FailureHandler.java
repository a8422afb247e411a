package handlers;

import android.util.Log;

/** Logs why the link that opened the tracker screen could not be read; the screen goes on without it. */
public final class FailureHandler implements s3.FailureListener {
    @Override
    public final void onFailure(Exception exception) {
        Log.w("PhoneTrackerActivity", "getDynamicLink:onFailure", exception);
    }
}
