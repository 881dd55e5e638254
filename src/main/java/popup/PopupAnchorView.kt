package popup

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * The view that a popup shows: [content] inside a frame whose colour [applyColor] sets.
 */
class PopupAnchorView(val content: View) {

    val container: FrameLayout = FrameLayout(content.context).apply {
        addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun applyColor(colorRes: Int) {
        container.setBackgroundColor(ContextCompat.getColor(container.context, colorRes))
    }
}
