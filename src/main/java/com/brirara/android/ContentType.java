package com.brirara.android;

import java.util.Locale;

/**
 * A Content-Type header's type and subtype, e.g. "application/jose; charset=UTF-8" gives
 * "application" and "jose". Parameters are dropped.
 */
final class ContentType {
    private final String type;
    private final String subtype;

    private ContentType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    /** Null for a null header or one without "type/subtype". */
    public static ContentType parse(String header) {
        if (header == null) {
            return null;
        }
        String mediaType = header.split(";", 2)[0].trim().toLowerCase(Locale.US);
        int slash = mediaType.indexOf('/');
        if (slash <= 0 || slash == mediaType.length() - 1) {
            return null;
        }
        return new ContentType(mediaType.substring(0, slash), mediaType.substring(slash + 1));
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }
}
