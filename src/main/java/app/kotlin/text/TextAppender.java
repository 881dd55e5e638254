package app.kotlin.text;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public class TextAppender {

    /**
     * A non-null transform always takes precedence. A Character is appended as a single char. A
     * null object or a null transform result appends the text "null".
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        CharSequence text;
        if (transform != null) {
            CharSequence transformed = (CharSequence) transform.invoke(obj);
            text = transformed;
        } else if (obj == null || (obj instanceof CharSequence)) {
            text = (CharSequence) obj;
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return;
        } else {
            text = String.valueOf(obj);
        }
        sb.append(text);
    }
}
