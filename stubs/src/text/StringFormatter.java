// Stand-in for the string-concatenation helper of the runtime under a renamed package: joins the
// parts in order, a null part as "null" (as string concatenation does).
package text;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
