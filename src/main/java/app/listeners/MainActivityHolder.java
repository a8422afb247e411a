package app.listeners;

import com.calrevex.phoneLocator.MainActivity;

public final class MainActivityHolder implements t4.c_2 {
    public final MainActivity activity;
    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
