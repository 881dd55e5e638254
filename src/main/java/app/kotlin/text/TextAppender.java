/*
 * Appends one element to a StringBuilder, converting it by an optional transform or by its type.
 */
package app.kotlin.text;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public class TextAppender {

    public static void appendValue(StringBuilder sb, Object element, Function1 transform) throws IOException {
        CharSequence text;
        if (transform != null) {
            // A non-null transform always wins and must return a CharSequence, else the cast
            // throws.
            CharSequence transformed = (CharSequence) transform.invoke(element);
            text = transformed;
        } else if (element == null || (element instanceof CharSequence)) {
            // A null element reaches append as a null CharSequence, which StringBuilder writes as
            // "null".
            text = (CharSequence) element;
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
            return;
        } else {
            text = String.valueOf(element);
        }
        sb.append(text);
    }
}
