// Stand-in for the Play services Tasks API: the failure listener.
package s3;

/** Hears the exception a task failed with. */
public interface FailureListener {
    void onFailure(Exception exception);
}
