package app.listeners;

import com.calrevex.phoneLocator.MainActivity;

public final class MainActivityHolder implements t4.c_2 {
    public final MainActivity activity;
    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /** The consent info is up to date: load the form, which shows itself when the stored status asks. */
    @Override
    public final void a() {
        activity.loadConsentForm();
    }
}
