// Stand-in for Firebase Dynamic Links: the links service of an app.
package u5;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** The links service of an app: a() a new link builder, b(intent) the link an intent was opened with. */
public abstract class b_2 {
    private static final Map<v4.d_2, b_2> SERVICES = new HashMap<>();

    /** The service of app; callers hold the class lock, as the library asks. */
    public static synchronized b_2 c(v4.d_2 app) {
        b_2 service = SERVICES.get(app);
        if (service == null) {
            service = new v5.e_2(app);
            SERVICES.put(app, service);
        }
        return service;
    }

    public abstract a_2 a();

    /** A completed task of c_2 holding the deep link of the intent's link, or of null without one. */
    public abstract s3.x_2<c_2> b(Intent intent);
}
