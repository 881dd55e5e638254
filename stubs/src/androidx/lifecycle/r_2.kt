// Stand-in for the progress-button helper (outside code: razir progressbutton's showProgress/hideProgress under an
// obfuscated name). Showing progress puts the button in a busy state (its label cleared, not clickable); hiding it
// restores a label and clicks. No spinner is drawn.
package androidx.lifecycle

import android.widget.TextView

object r_2 {

    /** Shows the button as busy; [params] sets the progress look (colour, label). */
    @JvmStatic
    fun e(button: TextView, params: ProgressParams.() -> Unit) {
        val progress = ProgressParams().apply(params)
        button.text = progress.buttonText ?: ""
        button.isClickable = false
    }

    /** Ends the busy state and shows [newText] as the label. */
    @JvmStatic
    fun c(button: TextView, newText: String?) {
        button.text = newText
        button.isClickable = true
    }
}

/** The look of a busy button. */
class ProgressParams {
    var progressColor: Int? = null
    var buttonText: String? = null
}
