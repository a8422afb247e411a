// Stand-in for the Play services Tasks API: the activity-scoped listener holder.
package s3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Holds the task listeners bound to one activity and cancels them when the activity stops. */
public final class w implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, w> HOLDERS = new WeakHashMap<>();

    private final Activity activity;
    private final List<p<?>> listeners = new ArrayList<>();

    private w(Activity activity) {
        this.activity = activity;
    }

    /** The holder of activity, made and registered on first use. */
    public static w j(Activity activity) {
        w holder = HOLDERS.get(activity);
        if (holder == null) {
            holder = new w(activity);
            HOLDERS.put(activity, holder);
            activity.getApplication().registerActivityLifecycleCallbacks(holder);
        }
        return holder;
    }

    public void k(p<?> listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (stopped != activity) {
            return;
        }
        for (p<?> listener : listeners) {
            listener.cancel();
        }
        listeners.clear();
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            HOLDERS.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
