package com.brirara.android;

/**
 * String checks of the SDK.
 */
final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
