package app.prefs

import android.content.SharedPreferences

/**
 * Writes [value] under [key] without waiting for the write to finish; a null value removes it.
 */
fun SharedPreferences.Editor.putStringAsync(key: String, value: String?) {
    putString(key, value).apply()
}
