// Stand-in for a Kotlin standard library string-helper class between StringHelper and TextSearch.
package app.util;

/**
 * Adds nothing; TextSearch extends it.
 */
public class StringSupport extends StringHelper {
}
