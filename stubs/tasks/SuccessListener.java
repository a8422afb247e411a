// Stand-in for Google Play services' OnSuccessListener, under its readable name.
package tasks;

/**
 * Called with a task's result once the task succeeds.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
