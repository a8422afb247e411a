// Stand-in for the Play services Tasks API: the completion listener.
package s3;

/** Hears a task once it completes, successfully or not. */
public interface d_2<TResult> {
    void b(h_2<TResult> task);
}
