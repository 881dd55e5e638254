// Stand-in for an obfuscated library helper (outside code): joins the parts' string forms into one message.
package strings;

public final class StringJoiner {
    private StringJoiner() {
    }

    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
