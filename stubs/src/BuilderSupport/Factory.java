package BuilderSupport;

/**
 * Stand-in for a compiler-outlined helper under an obfuscated name (used by the 3-D Secure SDK's
 * RootDetector): a StringBuilder started with the given text.
 */
public final class Factory {
    private Factory() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
