// Stand-in for Google Play services' Api descriptor under its shrunk name.
package q2;

import api.ApiDescriptor;

/**
 * The same descriptor as {@link ApiDescriptor}, with the shrunk options names.
 */
public class a_2<O extends a_2.c_2> extends ApiDescriptor<O> {
    /**
     * Options a client of the API is built with.
     */
    public interface c_2 extends ApiDescriptor.Options {
        /**
         * The API takes no options.
         */
        final class c_3 implements c_2 {
            private c_3() {
            }
        }
    }
}
