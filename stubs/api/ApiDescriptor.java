// Stand-in for Google Play services' Api descriptor: names a service API and its options type.
package api;

/**
 * Names a service API; {@code O} is the options type its clients take.
 */
public class ApiDescriptor<O extends ApiDescriptor.Options> {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }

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
