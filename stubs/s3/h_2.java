// Stand-in for the Play services Tasks API: the task seen by a completion listener.
package s3;

/** A piece of work that completes once: l() whether it succeeded, i() its result. */
public abstract class h_2<TResult> {
    public abstract boolean l();

    public abstract TResult i();
}
