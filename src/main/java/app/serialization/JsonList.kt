package app.serialization

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A list of strings as a JSON array.
 */
fun toJsonList(moshi: Moshi, list: List<String>): String =
    moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).toJson(list)

/**
 * Reads a JSON array of strings; blank text (nothing stored) gives an empty list.
 */
fun fromJsonList(moshi: Moshi, json: String): List<String> {
    if (json.isBlank()) return emptyList()
    return moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).fromJson(json) ?: emptyList()
}
