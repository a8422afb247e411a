// Stand-in for the Play services Tasks API: a task completed by its maker.
package s3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A task its maker completes once with setResult; tasks made here never fail. Listeners are told on
 * the main thread, also those added after completion: e(f) and o(activity, f) on success; a failure
 * listener, m(activity, l), has nothing to hear. b holds completion listeners until u() hands
 * them the task.
 */
public class x_2<TResult> extends h_2<TResult> {
    public final ListenerQueue<TResult> b = new ListenerQueue<>();

    private boolean complete;
    private TResult result;

    public x_2() {
    }

    public void setResult(TResult value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        u();
    }

    @Override
    public synchronized boolean l() {
        return complete;
    }

    @Override
    public synchronized TResult i() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public x_2<TResult> e(f listener) {
        b.a(new p<>(j_2.a, successOnly(listener)));
        u();
        return this;
    }

    public x_2<TResult> o(Activity activity, f listener) {
        return bound(activity, new p<>(j_2.a, successOnly(listener)));
    }

    public x_2<TResult> m(Activity activity, FailureListener listener) {
        return this;
    }

    /** Hands the task to each waiting listener once it is complete. */
    public void u() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (p<TResult> listener : b.drain()) {
            listener.onComplete(this);
        }
    }

    private x_2<TResult> bound(Activity activity, p<TResult> listener) {
        b.a(listener);
        w.j(activity).k(listener);
        u();
        return this;
    }

    private static <T> d_2<T> successOnly(f listener) {
        return task -> {
            if (task.l()) {
                listener.f(task.i());
            }
        };
    }

    /** The completion listeners still waiting for a task. */
    public static final class ListenerQueue<TResult> {
        private final List<p<TResult>> waiting = new ArrayList<>();

        public synchronized void a(p<TResult> listener) {
            waiting.add(listener);
        }

        synchronized List<p<TResult>> drain() {
            List<p<TResult>> listeners = new ArrayList<>(waiting);
            waiting.clear();
            return listeners;
        }
    }
}
