/*
 * Subclass of BaseStrings that adds no members of its own.
 */
package app.util;

import shared.BaseStrings;

public class StringHelper extends BaseStrings {
}
