package textinput

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field that can re-apply its own text: update(currentText()) sets the same text again and
 * keeps the cursor at its end (app.renmelix.FocusChangeListener does so on each focus change).
 */
open class InputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    fun currentText(): String = text?.toString().orEmpty()

    fun update(value: String) {
        setText(value)
        setSelection(value.length)
    }
}
