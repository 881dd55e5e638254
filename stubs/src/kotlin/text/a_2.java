// Stand-in for an obfuscated Kotlin runtime name (outside code): Kotlin's radix check of its char
// and string number parsing.
package kotlin.text;

public class a_2 {
    /** Returns radix when it lies in 2..36 (Character.MIN_RADIX..MAX_RADIX), else throws. */
    public static int a(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
