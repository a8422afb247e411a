// Stand-in for the consent SDK's posted form task (shrunk name h50): kind 2, the only one posted, the load timeout.
package com.google.android.gms.internal.ads;

import consent.ConsentDialogForm;

/**
 * Posted 10 seconds after a form starts loading: drops the form if its page has not loaded by
 * then, so it never shows a dialog.
 */
public final class h50 implements Runnable {
    private final ConsentDialogForm form;

    public h50(int kind, ConsentDialogForm form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.timeOut();
    }
}
