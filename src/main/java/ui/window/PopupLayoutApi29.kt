/*
 * On Android 10 and later, keeps system gestures from claiming touches anywhere within the popup's
 * width and height.
 */
package ui.window

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
internal class PopupLayoutApi29 : PopupLayoutBase() {
    override fun setExcludeFromSystemGesture(composeView: View, width: Int, height: Int) {
        composeView.systemGestureExclusionRects = listOf(Rect(0, 0, width, height))
    }
}
