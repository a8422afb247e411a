package app.util;

public class TextSearch extends StringSupport {
    // Bit 2 of flags means the search starts at index 0.
    public static int indexOf(String str, char ch, int startIndex, int flags) {
        // Other bits of flags are ignored here.
        if ((flags & 2) != 0) {
            startIndex = 0;
        }
        // Returns -1 when ch does not occur at or after startIndex.
        return str.indexOf(ch, startIndex);
    }
}
