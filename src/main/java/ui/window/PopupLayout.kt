package ui.window

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/**
 * The platform calls that a popup's window needs, which differ by API level.
 */
internal interface PopupLayout {
    fun updateLayout(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams)

    fun setExcludeFromSystemGesture(composeView: View, width: Int, height: Int)

    fun getVisibleFrame(composeView: View, outRect: Rect)
}
