/*
 * Dismisses the pop-up held in the shared reference on an upward swipe; does nothing while it is
 * empty.
 */
package app.ui

import android.content.Context
import kotlin.jvm.internal.Ref
import popup.PopupWindowHelper
import swipe.SwipeTouchListener

internal class TopSheetCallback(
    context: Context,
    private val sheetRef: Ref.ObjectRef<PopupWindowHelper>
) : SwipeTouchListener(context) {
    override fun onSwipeUp() {
        sheetRef.element?.dismiss()
    }
}
