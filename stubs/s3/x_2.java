// Stand-in for the Play services Tasks API: a task completed by its maker.
package s3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A task made complete with its result; tasks made here never fail. Listeners are told on the
 * main thread: e(f) and o(activity, f) on success; a failure listener, m(activity, l), has nothing
 * to hear. b holds completion listeners until u() hands them the task. Tasks are made and
 * listened to on the main thread only, so nothing here is locked.
 */
public class x_2<TResult> extends h_2<TResult> {
    public final ListenerQueue<TResult> b = new ListenerQueue<>();

    private final TResult result;

    public x_2(TResult result) {
        this.result = result;
    }

    @Override
    public boolean l() {
        return true;
    }

    @Override
    public TResult i() {
        return result;
    }

    public x_2<TResult> e(f listener) {
        b.a(new p<>(j_2.a, successOnly(listener)));
        u();
        return this;
    }

    public x_2<TResult> o(Activity activity, f listener) {
        p<TResult> bound = new p<>(j_2.a, successOnly(listener));
        b.a(bound);
        w.j(activity).k(bound);
        u();
        return this;
    }

    public x_2<TResult> m(Activity activity, FailureListener listener) {
        return this;
    }

    /** Hands the task to each waiting listener. */
    public void u() {
        for (p<TResult> listener : b.drain()) {
            listener.onComplete(this);
        }
    }

    private static <T> d_2<T> successOnly(f listener) {
        return task -> listener.f(task.i());
    }

    /** The completion listeners still waiting for a task. */
    public static final class ListenerQueue<TResult> {
        private final List<p<TResult>> waiting = new ArrayList<>();

        public void a(p<TResult> listener) {
            waiting.add(listener);
        }

        List<p<TResult>> drain() {
            List<p<TResult>> listeners = new ArrayList<>(waiting);
            waiting.clear();
            return listeners;
        }
    }
}
