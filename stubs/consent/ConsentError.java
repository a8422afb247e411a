// Stand-in for the consent SDK's internal error.
package consent;

import errors.LoadError;

/**
 * An error inside the consent parts, turned into a {@link LoadError} for listeners.
 */
public final class ConsentError {
    private final String message;
    private final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public LoadError toFormError() {
        return new LoadError(code, message);
    }
}
