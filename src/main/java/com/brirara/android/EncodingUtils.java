/*
 * Static helpers for text encoding: SHA-256 digests rendered as lowercase hex, URL-safe Base64
 * decoding to UTF-8 text, fixed three-decimal number formatting, and null-tolerant string checks
 * and ordering. sha256HexOfString feeds sha256Hex, which feeds toHex, and decodeBase64 delegates
 * to decodeBase64WithFlags. No state is shared, so each method can be called on its own.
 */
package com.brirara.android;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.Locale;

final class EncodingUtils {

    public static String sha256HexOfString(String input) {
        // Encodes with the platform default charset, which is UTF-8 on Android.
        return sha256Hex(input.getBytes());
    }

    public static String formatDecimal(double value) {
        // Rounds half-up to three places, e.g. 1.23456 gives "1.235" and 2 gives "2.000".
        return String.format(Locale.US, "%.3f", value).replace(",", ".");
    }

    /**
     * null is ordered as "", so it compares equal to "" and before any non-empty string.
     */
    static final Comparator<String> nullSafeComparator = new Comparator<String>() {
        @Override
        public int compare(final String string, final String anotherString) {
            final String unwrappedString = nullToEmpty(string);
            final String unwrappedAnotherString = nullToEmpty(anotherString);
            return unwrappedString.compareTo(unwrappedAnotherString);
        }
    };

    public static String nullToEmpty(String str) {
        return str != null
                ? str
                : "";
    }

    public static String sha256Hex(byte[] input) {
        MessageDigest messageDigest;
        try {
            // A new digest instance per call, so nothing is shared between threads.
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        messageDigest.reset();
        // Always 64 hex characters, since SHA-256 yields 32 bytes.
        return toHex(messageDigest.digest(input));
    }

    public static String decodeBase64(final String encodedStr) {
        // URL_SAFE expects '-' and '_' in place of '+' and '/'.
        return decodeBase64WithFlags(encodedStr, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static boolean isBlank(String str) {
        // Only null and "" count as blank; a string of spaces is not blank.
        return TextUtils.isEmpty(str);
    }

    public static String decodeBase64WithFlags(final String encodedStr, final int flags) {
        if (encodedStr == null) {
            throw new IllegalArgumentException("encodedStr should not be null");
        } else {
            try {
                byte[] decodedBytes = Base64.decode(encodedStr, flags);
                // Invalid UTF-8 sequences become replacement characters rather than raising an
                // error.
                return new String(decodedBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String toHex(final byte[] bytes) {
        final int len = bytes.length;
        final StringBuilder hexString = new StringBuilder(len * 2);
        for (int i = 0; i < len; ++i) {
            final byte b = bytes[i];
            // Each nibble is converted on its own, so leading zeros survive, and the mask drops
            // sign extension: byte 0x0A gives "0a", byte -1 gives "ff".
            hexString.append(Integer.toHexString((b >> 4) & 0x000f));
            hexString.append(Integer.toHexString(b & 0x000f));
        }

        return hexString.toString();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isUrlSafe(String encodedStr) {
        // Returns true only when none of these characters appear; a null argument throws.
        if (encodedStr.contains("=")) return false;
        if (encodedStr.contains("+")) return false;
        if (encodedStr.contains("\n")) return false;
        if (encodedStr.contains("/")) return false;
        if (encodedStr.contains(" ")) return false;
        return true;
    }

}
