package ConcatSupport;

/**
 * Stand-in for a compiler-outlined helper under an obfuscated name (used by the 3-D Secure SDK's
 * RootDetector): the two strings joined.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
