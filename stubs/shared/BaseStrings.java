// Stand-in for the root of the Kotlin standard library's string-helper classes.
package shared;

/**
 * Base of the string helper classes (app.util.StringHelper, StringSupport, TextSearch).
 */
public class BaseStrings {
}
