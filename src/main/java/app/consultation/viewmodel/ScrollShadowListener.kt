/*
 * Switches the signup toolbar between two looks as the fragment's view scrolls. At the very top
 * the shadow hides, the logo grows back to full height and the title fades out; anywhere lower the
 * shadow shows, the logo flattens and the title fades in, each over 300 ms.
 */
package app.consultation.viewmodel

import android.view.View
import app.ui.extensions.hide
import app.ui.extensions.show

class ScrollShadowListener(private val fragment: SignupFragment) : View.OnScrollChangeListener{
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only an exact offset of zero counts as the top, so a scrollY of 1 still keeps the shadow
        // and the shown title.
        if(scrollY == 0){
            fragment.binding.toolbarShadow.hide()
            fragment.binding.toolbarLogo.animate().setDuration(300).scaleY(1f)
            fragment.binding.toolbarTitle.animate().setDuration(300).alpha(0f)
        }else{
            fragment.binding.toolbarShadow.show()
            fragment.binding.toolbarLogo.animate().setDuration(300).scaleY(0f)
            fragment.binding.toolbarTitle.animate().setDuration(300).alpha(1f)
        }
    }

}
