// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.util

import org.json.JSONObject

/** The value under key as a string, or null when it is missing or JSON null. */
fun JSONObject.getNullableString(key: String): String? =
    if (has(key) && !isNull(key)) getString(key) else null
