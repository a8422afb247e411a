// Stand-in for the Play services Tasks API: a completion listener bound to its executor.
package s3;

import java.util.concurrent.Executor;

/** A completion listener that is told on its executor; once cancelled it is told nothing. */
public class p<TResult> {
    private final Executor executor;
    private d_2<TResult> listener;

    public p(Executor executor, d_2<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(final h_2<TResult> task) {
        executor.execute(() -> {
            if (listener != null) {
                listener.b(task);
            }
        });
    }

    void cancel() {
        listener = null;
    }
}
