package faq

import com.belrelin.codigo.R
import com.belrelin.codigo.utils.ExpandableLayout

/** Expansion listener of the FAQ's first section: swaps its icon and, on expanding, expands the sheet. */
class FirstExpansionListener(private val fragment: FaqFragment) : ExpandableLayout.OnStateChangedListener {
    override fun onStateChanged(state: Int) {
        with(fragment) {
            when (state) {
                0 -> {
                    binding.firstIcon.setImageResource(R.drawable.icon_cross)
                }
                3 -> {
                    behavior?.state = 3
                    binding.firstIcon.setImageResource(R.drawable.icon_arrow)
                    return
                }
            }
        }
    }
}
