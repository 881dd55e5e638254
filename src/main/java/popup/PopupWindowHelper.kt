/*
 * Builds a PopupWindow around the builder's anchor container and places it on the activity's
 * window. The window is kept so dismiss() can close it, and each show() replaces the stored one,
 * so dismiss() reaches only the latest popup.
 */
package popup

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

/**
 * Shows the view of a [PopupBuilder] in a popup window over the builder's activity.
 */
class PopupWindowHelper(private val builder: PopupBuilder) {

    private var window: PopupWindow? = null

    fun show() {
        val anchor = builder.anchorView.container
        val popup = PopupWindow(anchor, builder.layoutParams.width, builder.layoutParams.height, builder.isFocusable)
        // A zero id means the popup gets no background drawable.
        if (builder.backgroundDrawableId != 0) {
            popup.setBackgroundDrawable(ContextCompat.getDrawable(builder.context, builder.backgroundDrawableId))
        }
        // Uses the anchor itself when the context is not an Activity or has no window.
        val parent: View = (builder.context as? Activity)?.window?.decorView ?: anchor
        popup.showAtLocation(parent, builder.gravity, 0, 0)
        window = popup
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}
