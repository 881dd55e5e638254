/*
 * Escapes and unescapes Java string literal text through composable translators.
 * Translator.translate walks the input, asks an AggregateTranslator to rewrite text at each
 * position and copies the character unchanged when nothing matches. AggregateTranslator tries its
 * children in order and the first that consumes input wins. LookupTranslator maps fixed key
 * strings, while OctalUnescaper and UnicodeUnescaper parse numeric escapes. The public tables
 * escapeJava and unescapeJava are built once when the class loads and then shared.
 */
package app.util4;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

public final class StringEscapes {

    /**
     * Quote and backslash get a leading backslash, and backspace, newline, tab, form feed and
     * carriage return become two-character escapes; every other character, including non-ASCII,
     * passes through unchanged. Example: a newline becomes backslash followed by n.
     */
    public final static AggregateTranslator escapeJava = new AggregateTranslator(
            new Translator[]{
                    new LookupTranslator(new String[][]{
                            {"\"", "\\\""},
                            {"\\", "\\\\"}
                    }),
                    new LookupTranslator(new String[][]{
                            {"\b", "\\b"},
                            {"\n", "\\n"},
                            {"\t", "\\t"},
                            {"\f", "\\f"},
                            {"\r", "\\r"},
                    })
            }
    );

    /**
     * Numeric escapes are tried before the lookups, and the last table maps a lone backslash to
     * nothing, so an unknown escape such as backslash-q loses its backslash and becomes q. A
     * double backslash still yields one backslash because LookupTranslator tries longer keys
     * first.
     */
    public final static AggregateTranslator unescapeJava = new AggregateTranslator(
            new Translator[]{
                    new OctalUnescaper(),
                    new UnicodeUnescaper(),
                    new LookupTranslator(new String[][]{
                            {"\\b", "\b"},
                            {"\\n", "\n"},
                            {"\\t", "\t"},
                            {"\\f", "\f"},
                            {"\\r", "\r"},
                    }),
                    new LookupTranslator(new String[][]{
                            {"\\\\", "\\"},
                            {"\\\"", "\""},
                            {"\\'", "'"},
                            {"\\", ""}
                    }),
            }
    );

    // Built but never stored: an unescaper that also accepts "\s" and an escaped line break
    static {
        new AggregateTranslator(
                new Translator[]{
                        new OctalUnescaper(),
                        new UnicodeUnescaper(),
                        new LookupTranslator(new String[][]{
                                {"\\b", "\b"},
                                {"\\n", "\n"},
                                {"\\t", "\t"},
                                {"\\f", "\f"},
                                {"\\r", "\r"},
                        }),
                        new LookupTranslator(new String[][]{
                                {"\\\\", "\\"},
                                {"\\\"", "\""},
                                {"\\'", "'"},
                                {"\\", ""},
                                {"\\s", " "},
                                {"\\\n", ""},
                        }),
                }
        );
    }

    private StringEscapes() {}

    public abstract static class Translator {

        /**
         * Writes any replacement to output and returns how many code points it consumed at index,
         * or returns 0 and writes nothing when no rule applies, which tells translate to copy the
         * character itself.
         */
        public abstract int translateAt(String input, int index, StringWriter output) throws IOException;

        public static String translate(AggregateTranslator t, String input) {
            // Null input gives null output rather than an exception.
            if (input == null) {
                return null;
            }
            try {
                // Starts at twice the input length, which covers escapeJava output, where each
                // character grows to at most two.
                StringWriter writer = new StringWriter(input.length() * 2);
                int pos = 0;
                int len = input.length();
                while (pos < len) {
                    int consumed = t.translateAt(input, pos, writer);
                    if (consumed == 0) {
                        char c = input.charAt(pos);
                        writer.write(c);
                        pos++;

                        // Copy a surrogate pair as a whole
                        if (Character.isHighSurrogate(c) && pos < len) {
                            char low = input.charAt(pos);
                            if (Character.isLowSurrogate(low)) {
                                writer.write(low);
                                pos++;
                            }
                        }
                        continue;
                    }

                    // The consumed count is in code points, so each step advances by one or two
                    // chars depending on whether a surrogate pair sits at pos.
                    for (int i = 0; i < consumed; i++) {
                        pos += Character.charCount(Character.codePointAt(input, pos));
                    }
                }
                return writer.toString();
            } catch (IOException ie) {
                throw new RuntimeException(ie);
            }
        }
    }

    /**
     * Replaces the longest key that starts at the current index with its mapped value.
     */
    public static final class LookupTranslator extends Translator {

        public final HashMap<String, String> lookup = new HashMap();
        /**
         * First characters of all keys, used to reject a position quickly before any substring is
         * built.
         */
        public final HashSet<Character> prefixes = new HashSet();

        /**
         * With no entries, shortestKey stays Integer.MAX_VALUE and longestKey stays 0, so the
         * search loop never runs and nothing matches.
         */
        public final int shortestKey;
        public final int longestKey;

        private LookupTranslator(final CharSequence[]... lookup) {
            int lgst = 0;
            int sht = Integer.MAX_VALUE;
            if (lookup != null) {
                for (final CharSequence[] seq : lookup) {
                    this.lookup.put(seq[0].toString(), seq[1].toString());
                    // An empty key would throw here, so every key needs at least one character.
                    this.prefixes.add(seq[0].charAt(0));
                    final int sz = seq[0].length();
                    if (sht > sz) {
                        sht = sz;
                    }
                    if (lgst < sz) {
                        lgst = sz;
                    }
                }
            }
            this.shortestKey = sht;
            this.longestKey = lgst;
        }

        @Override
        public int translateAt(final String input, final int index, final StringWriter out) throws IOException {
            if (prefixes.contains(input.charAt(index))) {
                int max = longestKey;
                // Near the end of the input, the longest candidate is clamped to the characters
                // left.
                if (index + longestKey > input.length()) {
                    max = input.length() - index;
                }
                // Longest first: for backslash-q in unescapeJava's last table, length 2 finds no
                // key, then length 1 matches the lone backslash, writes nothing and returns 1,
                // after which q is copied as is.
                for (int i = max; i >= shortestKey; i--) {
                    final CharSequence subSeq = input.subSequence(index, index + i);
                    final String result = lookup.get(subSeq.toString());
                    if (result != null) {
                        out.write(result);
                        return i;
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Array order fixes priority; a later translator is only asked when all earlier ones returned
     * 0.
     */
    public static final class AggregateTranslator extends Translator {

        public final Translator[] translators;

        private AggregateTranslator(final Translator... translators) {
            // Cloning keeps later changes to the caller's array from altering this translator.
            this.translators = translators != null ? translators.clone() : null;
        }

        @Override
        public int translateAt(final String input, final int index, final StringWriter out) throws IOException {
            for (final Translator translator : translators) {
                final int consumed = translator.translateAt(input, index, out);
                if (consumed != 0) {
                    return consumed;
                }
            }
            return 0;
        }

    }

    /**
     * Accepts a backslash, one or more u, an optional plus, then exactly four hex digits. Example:
     * backslash, u, u, 0041 moves i to 3, consumes 7 chars and writes the char with code 0x41.
     */
    public static final class UnicodeUnescaper extends Translator {

        @Override
        public int translateAt(final String input, final int index, final StringWriter out) throws IOException {
            if (input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
                // consume optional additional 'u' chars
                int i = 2;
                while (index + i < input.length() && input.charAt(index + i) == 'u') {
                    i++;
                }

                if (index + i < input.length() && input.charAt(index + i) == '+') {
                    i++;
                }

                // Too few remaining characters or non-hex digits are not passed through; both
                // throw IllegalArgumentException.
                if (index + i + 4 <= input.length()) {
                    // Get 4 hex digits
                    final CharSequence unicode = input.subSequence(index + i, index + i + 4);

                    try {
                        final int value = Integer.parseInt(unicode.toString(), 16);
                        // Four hex digits give at most 0xFFFF, so the cast to char keeps the full
                        // value.
                        out.write((char) value);
                    } catch (final NumberFormatException nfe) {
                        throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
                    }
                    return i + 4;
                } else {
                    throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" +
                            input.subSequence(index, input.length()) +
                            "' due to end of CharSequence");
                }
            }
            return 0;
        }

    }

    /**
     * Reads a backslash and one to three octal digits, the third only when the first is 0 to 3, so
     * the value stays at most octal 377 (255). Example: backslash-101 writes code 65 and returns
     * 4; backslash-477 reads only 47, returns 3 and leaves the last 7 to be copied as is.
     */
    public static final class OctalUnescaper extends Translator {

        @Override
        public int translateAt(final String input, final int index, final StringWriter out) throws IOException {
            // Counts the chars after the backslash, so each extra digit is read only when it
            // exists.
            final int remaining = input.length() - index - 1;
            final StringBuilder builder = new StringBuilder();
            if (input.charAt(index) == '\\' && remaining > 0 && input.charAt(index + 1) >= '0' && input.charAt(index + 1) <= '7') {
                builder.append(input.charAt(index + 1));
                if (remaining > 1 && input.charAt(index + 2) >= '0' && input.charAt(index + 2) <= '7') {
                    builder.append(input.charAt(index + 2));
                    if (remaining > 2 && input.charAt(index + 1) >= '0' && input.charAt(index + 1) <= '3' && input.charAt(index + 3) >= '0' && input.charAt(index + 3) <= '7') {
                        builder.append(input.charAt(index + 3));
                    }
                }
                // StringWriter.write(int) writes the parsed value as a single char.
                out.write(Integer.parseInt(builder.toString(), 8));
                return 1 + builder.length();
            }
            return 0;
        }

    }
}
