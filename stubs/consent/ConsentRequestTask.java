// Stand-in for the consent SDK's info request task.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.i_2;

import consentapi.RequestParameters;

/**
 * One consent info request. Nothing is fetched: the stored status is the answer, so the task
 * tells the update listener that the info is up to date.
 */
public final class ConsentRequestTask implements Runnable {
    private final t4.c_2 updateListener;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, RequestParameters parameters,
            t4.c_2 updateListener, i_2 failureListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void run() {
        updateListener.a();
    }
}
