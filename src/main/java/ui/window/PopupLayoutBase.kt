/*
 * Default popup layout: it applies new params through the WindowManager, reports the window's
 * visible display frame, and leaves gesture exclusion empty for subclasses.
 */
package ui.window

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

internal open class PopupLayoutBase : PopupLayout {
    final override fun updateLayout(
        windowManager: WindowManager,
        popupView: View,
        params: WindowManager.LayoutParams
    ) {
        windowManager.updateViewLayout(popupView, params)
    }

    override fun setExcludeFromSystemGesture(composeView: View, width: Int, height: Int) {
    }

    final override fun getVisibleFrame(composeView: View, outRect: Rect) {
        composeView.getWindowVisibleDisplayFrame(outRect)
    }
}
