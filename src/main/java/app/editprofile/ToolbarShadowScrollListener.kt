/*
 * Shows the fragment's toolbar shadow while the content is scrolled below its top and hides it
 * once scrollY returns to 0.
 */
package app.editprofile

import android.view.View
import app.ui.extensions.ViewVisibility

internal class ToolbarShadowScrollListener internal constructor(
    private val fragment: EditProfileFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val toolbarShadow = this.fragment.binding.toolbarShadow
        // Only the vertical offset counts; horizontal scrolling never changes the shadow.
        if (scrollY == 0) {
            ViewVisibility.hide(toolbarShadow)
        } else {
            ViewVisibility.show(toolbarShadow)
        }
    }
}
