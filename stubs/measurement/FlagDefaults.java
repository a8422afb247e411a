// Stand-in for the measurement SDK's table of flag defaults.
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * values holds the default of every flag created so far, in creation order.
 */
public final class FlagDefaults {
    public static final List<Object> values = new CopyOnWriteArrayList<>();

    private FlagDefaults() {
    }
}
