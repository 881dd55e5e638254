package app.kotlin.text;

/**
 * A link of the text helpers' chain between TextAppender and BaseTextNode; it declares no members of its own.
 */
public class TextFormatter extends TextAppender {
}
