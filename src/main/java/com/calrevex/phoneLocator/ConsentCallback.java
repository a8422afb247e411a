/*
 * When a runs, reads the stored consent status through the holder's activity (default 0, result
 * discarded), then has that activity load its consent form.
 */
package com.calrevex.phoneLocator;

public final class ConsentCallback implements t4.a_2 {
    public final MainActivity.ConsentListener holder;

    @Override
    public final void a() {
        MainActivity.ConsentListener consentHolder = holder;
        consentHolder.activity.consentManager.store.preferences.getInt("consent_status", 0);
        consentHolder.activity.loadConsentForm();
    }

    public ConsentCallback(MainActivity.ConsentListener holder) {
        this.holder = holder;
    }
}
