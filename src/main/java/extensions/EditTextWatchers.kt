package extensions

import android.text.TextWatcher
import android.widget.EditText
import java.util.WeakHashMap

private val watchersByField = WeakHashMap<EditText, MutableList<TextWatcher>>()

/**
 * The text watchers that a recycled form field has been given, so that the next bind can take
 * them off again.
 */
val EditText.textWatchers: MutableList<TextWatcher>
    get() = watchersByField.getOrPut(this) { mutableListOf() }

/**
 * Takes off every watcher recorded in [textWatchers], so that writing the next model's value
 * notifies no earlier model.
 */
fun EditText.resetInput() {
    textWatchers.forEach { removeTextChangedListener(it) }
    textWatchers.clear()
}

/**
 * Sets the text only when it differs, keeping the cursor at the end.
 */
fun EditText.setTextSafely(value: String?) {
    val newText = value.orEmpty()
    if (text?.toString() != newText) {
        setText(newText)
        setSelection(length())
    }
}
