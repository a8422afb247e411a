// Stand-in for the Kotlin standard library's string-building helper.
package text;

/**
 * String building helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends both parts to builder and returns its whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
