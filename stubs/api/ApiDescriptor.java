// Stand-in for Google Play services' Api descriptor: stands for a service API and its options type.
package api;

/**
 * Stands for a service API; {@code O} is the options type its clients take. The callers only hold
 * it, so it carries nothing else.
 */
public class ApiDescriptor<O extends ApiDescriptor.Options> {
    /**
     * Options a client of the API is built with.
     */
    public interface Options {
        /**
         * The API takes no options.
         */
        final class NoOptions implements Options {
            private NoOptions() {
            }
        }
    }
}
