/*
 * Node type with no members of its own, adding nothing to TextFormatter.
 */
package app.kotlin.text;

public class BaseTextNode extends TextFormatter {
}
