/*
 * Shares a link once the build task has completed. If the task's check passes, it takes a Uri from
 * the task result and sends it as plain text through an ACTION_SEND intent with a fixed subject.
 * The intent is started from the map activity, which serves as the context.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.calrevex.phoneLocator.PhoneTrackerMap;

public final class ShareLinkCompleteListener implements s3.d_2<u5.d_2> {
    public final PhoneTrackerMap map;
    public ShareLinkCompleteListener(PhoneTrackerMap map) {
        this.map = map;
    }

    @Override
    public final void b(s3.h_2<u5.d_2> task) {
        if (task.l()) {
            Uri shortLink = task.i().n();
            task.i().t();
            Context context = this.map;
            Uri uri = shortLink;
            // Any exception while building or starting the intent, such as having no app that
            // handles ACTION_SEND, is only logged.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Phone Locator App");
                // String.valueOf writes "null" for a null Uri instead of throwing.
                intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(uri));
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("DynamicLinks", "Could not decode Uri: " + e.getLocalizedMessage());
            }
        }
    }
}
