// Stand-in for AndroidX NotificationCompat.Builder: collects the fields below and builds a framework Notification.
package x;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Callers set the fields directly: q (holds the small icon, auto-cancel flag and sound), e title,
 * f text, g content intent, m channel id, o timeout in ms (0 = none), b buttons. a() builds.
 */
public class j_2 {
    public final Context context;
    public final ArrayList<h_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String m;
    public long o;
    public final Notification q = new Notification();

    public j_2(Context context, String channelId) {
        this.context = context;
        this.m = channelId;
    }

    /**
     * Notification text is taken as given.
     */
    public static CharSequence b(CharSequence text) {
        return text;
    }

    /**
     * Makes a tap on the notification dismiss it.
     */
    public void c() {
        q.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public void d(Uri sound) {
        q.sound = sound;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, m)
                .setSmallIcon(q.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel((q.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(q.sound)
                .setTimeoutAfter(o);
        for (h_2 action : b) {
            builder.addAction(action.icon, action.title, action.intent);
        }
        return builder.build();
    }
}
