/*
 * Character helpers for equality that can ignore case and for decimal digit parsing.
 */
package app.kotlin.text;

public class CharUtils extends kotlin.text.a_2 {
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char otherUpperCase = Character.toUpperCase(other);
        // The lower-case check after upper-casing catches letters whose upper-case forms differ
        // yet fold to the same lower case; 'a' and 'A' already match on the first test.
        return upperCase == otherUpperCase || Character.toLowerCase(upperCase) == Character.toLowerCase(otherUpperCase);
    }

    public static Integer parseDigit(char c) {
        kotlin.text.a_2.a(10);
        int digit = Character.digit((int) c, 10);
        // Character.digit gives -1 for a non-digit such as 'x', which becomes null; decimal digits
        // from other scripts also parse.
        if (digit < 0) {
            return null;
        }
        return Integer.valueOf(digit);
    }
}
