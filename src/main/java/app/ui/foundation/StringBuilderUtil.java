package app.ui.foundation;

/**
 * Finishes a toString built in a StringBuilder: appends the last field's value and the closing
 * character.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
