// Stand-in for Firebase Dynamic Links: the links service of an app.
package u5;

import android.content.Intent;

/** The links service of an app: a() a new link builder, b(intent) the link an intent was opened with. */
public abstract class b_2 {
    private static b_2 service;

    /** The service of app; a process has one app (v4.d_2.c()), so it has one service. */
    public static b_2 c(v4.d_2 app) {
        if (service == null) {
            service = new v5.e_2(app);
        }
        return service;
    }

    public abstract a_2 a();

    /** A completed task of c_2 holding the deep link of the intent's link, or of null without one. */
    public abstract s3.x_2<c_2> b(Intent intent);
}
