// Stand-in for the progress-button library's attachTextChangeAnimator under a renamed name (outside code):
// animates label changes of a progress button. The stand-in changes labels at once, with no animation.
package app.views

import android.widget.TextView

object ButtonUtils {
    @Suppress("UNUSED_PARAMETER")
    fun applyStyle(button: TextView) {
    }
}
