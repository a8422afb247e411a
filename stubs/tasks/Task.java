// Stand-in for Google Play services' Task, under the readable names the location callers use.
package tasks;

/**
 * The same task as {@link s3.x_2}, with success listeners under their readable names.
 */
public class Task<T> extends s3.x_2<T> {
    public Task(T result) {
        super(result);
    }

    public Task<T> addOnSuccessListener(SuccessListener listener) {
        e(listener::onSuccess);
        return this;
    }

    public Task<T> addSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }
}
