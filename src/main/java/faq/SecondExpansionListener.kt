/*
 * Swaps the fragment's thirdIcon when an expandable section reports state 0 or 3. On state 3 it
 * also sets the fragment's bottom sheet, when there is one, to state 3.
 */
package faq

import android.view.View
import android.widget.ImageView
import com.belrelin.codigo.utils.ExpandableLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrelin.codigo.R

/** Expansion listener of the FAQ's second section: only states 0 and 3 change its icon. */
class SecondExpansionListener(private val fragment: FaqFragment) : ExpandableLayout.StateListener {
    override fun onStateChanged(state: Int) {
        val icon: ImageView
        val resId: Int
        // Any state other than 0 or 3 returns before icon and resId are assigned, leaving the icon
        // as it was.
        if (state != 0) {
            if (state != 3) {
                return
            }
            val behavior: BottomSheetBehavior<View>? = fragment.behavior
            behavior?.state = 3
            icon = fragment.binding.thirdIcon
            resId = R.drawable.ic_toggle_collapse
        } else {
            icon = fragment.binding.thirdIcon
            resId = R.drawable.ic_toggle_expand
        }
        icon.setImageResource(resId)
    }
}
