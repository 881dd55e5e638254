package popup

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * What [PopupWindowHelper] shows and where: the view, its background (a colour or drawable
 * resource), the gravity on the screen and whether it takes focus.
 */
class PopupBuilder(val context: Context) {
    var isFocusable: Boolean = false
    lateinit var anchorView: PopupAnchorView
    var backgroundDrawableId: Int = 0

    /** A colour resource that the anchor view is painted with. */
    var touchCallback: Int = 0
    var gravity: Int = Gravity.TOP
    val layoutParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
