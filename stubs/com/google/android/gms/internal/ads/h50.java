// Stand-in for the consent SDK's posted form task (shrunk name h50); kind 2 is the load timeout.
package com.google.android.gms.internal.ads;

import consent.ConsentDialogForm;

/**
 * Posted 10 seconds after a form starts loading. Kind 2 drops the form if its page has not
 * loaded by then, so it never shows a dialog.
 */
public final class h50 implements Runnable {
    private final int kind;
    private final ConsentDialogForm form;

    public h50(int kind, ConsentDialogForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void run() {
        if (kind == 2) {
            form.timeOut();
        }
    }
}
