/*
 * Small static helpers for null checks, emptiness tests, snake-case to camel-case conversion and a
 * check on a parser node's comment.
 */
package app.util4;

import com.github.javaparser.ast.Node;
import com.github.javaparser.utils.LineSeparator;

import java.util.Collection;
import java.util.Optional;
import java.util.function.Function;

import text.StringFormatter;

public final class Strings {

    /**
     * The raw system line separator, read once when the class loads.
     */
    @Deprecated
    public static final String LINE_SEPARATOR = LineSeparator.SYSTEM.asRawString();

    public static void assertNotNull(final Object o) {
        if (o == null) {
            throw new AssertionError("A reference was unexpectedly null.");
        }
    }

    public static <E> boolean isNullOrEmpty(Collection<E> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Example: FOO_BAR becomes fooBar. Consecutive underscores produce an empty part, which
     * capitalize rejects with IllegalArgumentException; trailing underscores are dropped by split.
     */
    public static String snakeToCamel(String input) {
        StringBuilder b = new StringBuilder();
        String[] parts = input.toLowerCase().split("_");
        for (int i = 0, partsLength = parts.length; i < partsLength; i++) {
            String part = parts[i];
            if (i == 0) {
                b.append(part);
            } else {
                b.append(capitalize(part));
            }
        }
        return b.toString();
    }

    /**
     * Throws on empty input with a message naming functionName; only the first char goes through
     * f, so a leading surrogate pair gets split.
     */
    public static String applyToFirstChar(String input, String functionName, Function<String, String> f) {
        if (input.isEmpty()) {
            throw new IllegalArgumentException(StringFormatter.concat("You cannot ", functionName, " an empty string"));
        }
        String firstChar = input.substring(0, 1);
        firstChar = f.apply(firstChar);
        return firstChar + input.substring(1);
    }

    public static String capitalize(String input) {
        return applyToFirstChar(input, "capitalize", String::toUpperCase);
    }

    /**
     * Unwraps only one Optional layer; an Optional holding an empty collection counts as empty,
     * while an empty String does not.
     */
    public static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Optional && !((Optional) value).isPresent()) {
            return true;
        }
        if (value instanceof Optional) {
            value = ((Optional<?>) value).get();
        }
        if (value instanceof Collection && ((Collection<?>) value).isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false when node.c is null or not a Node; otherwise returns that node's q() result.
     */
    public static boolean hasCommentFlag(final Node node) {
        return Optional.ofNullable(node.c)
                .filter(comment -> comment instanceof Node)
                .map(comment -> (Node) comment)
                .map(Node::q)
                .orElse(false);
    }
}
