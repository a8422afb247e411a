// Stand-in for the Firebase app: the default app of this process and its settings.
package v4;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;

/**
 * The default app of this process: the apiKey of its settings. Callers pass no context, so the
 * application is taken from ActivityThread (Android has no public call that gives it without one).
 */
public final class d_2 {
    private static d_2 defaultApp;

    public final String apiKey;

    private d_2(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_api_key", "string", context.getPackageName());
        this.apiKey = id == 0 ? null : resources.getString(id);
    }

    /** The default app, set up from the process's application on first use. */
    public static d_2 c() {
        if (defaultApp == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default app is not initialized in this process");
            }
            defaultApp = new d_2(application);
        }
        return defaultApp;
    }
}
