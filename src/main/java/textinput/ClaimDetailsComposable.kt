package textinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A password field with an error label beneath it. isPasswordFocused is set by the field's focus
 * listener (app.renmelix.FocusChangeListener), which then calls updatePublic to redraw the field
 * and hides the error label when focus leaves.
 */
open class ClaimDetailsComposable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val passwordInput = EditText(context)

    val errorLabel = TextView(context)

    var isPasswordFocused: Boolean = false

    var isErrorLabelVisible: Boolean = false

    init {
        orientation = VERTICAL
        addView(passwordInput)
        addView(errorLabel)
        errorLabel.visibility = View.GONE
    }

    /** Shows the field as focused (activated) while isPasswordFocused is set. */
    fun updatePublic() {
        passwordInput.isActivated = isPasswordFocused
    }

    /** Shows or hides the error label. */
    fun ErrorLabel(visible: Boolean) {
        errorLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
