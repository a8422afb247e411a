// Stand-in for the Play services Tasks API: the success listener.
package s3;

/** Hears a task's result once it succeeds. */
public interface f {
    void f(Object result);
}
