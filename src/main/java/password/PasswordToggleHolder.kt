package password

import android.widget.EditText

/**
 * A password field whose text a tap shows or hides; [updateState] brings the toggle's look in
 * line with the field after each change.
 */
interface PasswordToggleHolder {
    val editText: EditText?

    fun updateState()
}
