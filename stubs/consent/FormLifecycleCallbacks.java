// Stand-in for the consent SDK's form lifecycle watcher.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity a form is shown over: when it is destroyed the form is closed without
 * telling its dismiss listener, so nothing reopens a form on a dead activity.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ConsentDialogForm form;
    private final Activity activity;

    public FormLifecycleCallbacks(ConsentDialogForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismiss(false);
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }
}
