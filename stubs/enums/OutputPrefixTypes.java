// Stand-in for the number lookup of Tink's OutputPrefixType enum values.
package enums;

/**
 * Maps an output prefix type given as enum value (1 = unrecognized, otherwise number + 2) to its
 * proto number.
 */
public final class OutputPrefixTypes {
    private OutputPrefixTypes() {
    }

    public static int getNumber(int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 2;
    }
}
