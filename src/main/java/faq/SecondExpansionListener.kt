package faq

import android.view.View
import android.widget.ImageView
import com.belrelin.codigo.utils.ExpandableLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Expansion listener of the FAQ's second section: only states 0 and 3 change its icon. */
class SecondExpansionListener(private val fragment: FaqFragment) : ExpandableLayout.StateListener {
    override fun onStateChanged(state: Int) {
        val icon: ImageView
        val resId: Int
        // States other than 0 and 3 return early and leave the icon unchanged.
        if (state != 0) {
            if (state != 3) {
                return
            }
            val behavior: BottomSheetBehavior<View>? = fragment.behavior
            // The behavior may be null, and then the icon still changes.
            behavior?.state = 3
            icon = fragment.binding.thirdIcon
            resId = 2131231383
        } else {
            icon = fragment.binding.thirdIcon
            resId = 2131231167
        }
        icon.setImageResource(resId)
    }
}
