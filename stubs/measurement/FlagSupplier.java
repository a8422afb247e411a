// Stand-in for the measurement SDK's flag supplier.
package measurement;

/**
 * get() gives the current value of one flag.
 */
public interface FlagSupplier {
    Object get();
}
