// Stand-in for AndroidX NotificationCompat.Action: a button on a notification.
package x;

import android.app.PendingIntent;

/**
 * An icon, a label and the intent sent when the button is pressed.
 */
public class h_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public h_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
