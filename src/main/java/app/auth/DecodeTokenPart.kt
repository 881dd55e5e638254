package app.auth

import android.util.Base64

/**
 * The decoded payload (the second, Base64url part) of a JWT, as UTF-8 text; null when the token
 * has no such part or it is not valid Base64.
 */
fun String.decodeTokenPart(): String? {
    val part = split(".").getOrNull(1)?.takeIf { it.isNotEmpty() } ?: return null
    return try {
        String(Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }
}
