// Stand-in for the consent SDK's FormError.
package errors;

/**
 * A consent form error as handed to a load failure listener: a code and a message.
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
