/*
 * Epoxy model that draws a divider line and, on each bind, copies the four sides of its Margin
 * into that line's margin layout params.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.View
import android.view.ViewGroup
import app.base.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class DividerMarginModel: EpoxyModelWithHolder<DividerMarginModel.DividerHolder>() {

    /**
     * Must be assigned before bind runs, since reading an unset lateinit throws.
     */
    lateinit var margin: Margin

    override fun bind(holder: DividerHolder) {
        // The cast throws unless the line's layout params are margin-aware. The params object is
        // edited in place.
        val params = holder.line.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = margin.left
        params.topMargin = margin.top
        params.rightMargin = margin.right
        params.bottomMargin = margin.bottom
    }

    class DividerHolder: EpoxyBaseHolder(){
        val line: View by bind(R.id.line_view)
    }

    data class Margin(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
}
