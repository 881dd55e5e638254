/*
 * Renders a header row whose title text, size, weight and colour come from four Epoxy attributes.
 * bind applies all of them every time, so a recycled TextView drops the previous model's look. The
 * holder caches the item's context and tvTitle once in bindView, and bind uses that context to
 * resolve colours.
 */
package app.coverage

import com.belrelin.codigo.R
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.layout_coverage_plan_info_header)
 abstract class PlanInfoHeaderModel : EpoxyModelWithHolder<PlanInfoHeaderModel.PlanInfoHeaderHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var titleTextSize: Float = 16f

    @EpoxyAttribute
    var shouldTitleBold: Boolean = false

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(holder: PlanInfoHeaderHolder) {

        // Derives a bold or normal variant of the current typeface, so the font family stays the
        // same and only the style changes.
        holder.tvTitle.setTypeface(
            Typeface.create(holder.tvTitle.typeface, if (shouldTitleBold) Typeface.BOLD else Typeface.NORMAL)
        )

        // The float setter reads the value in sp, so the default 16f becomes 16sp.
        holder.tvTitle.textSize = titleTextSize



        holder.tvTitle.setTextColor(
            ContextCompat.getColor(
                holder.context,
                if (selected) R.color.colorPrimary else R.color.mine_grade_text_R
            )
        )

        holder.tvTitle.text = title
    }

    class PlanInfoHeaderHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var tvTitle: TextView

        override fun bindView(itemView: View) {
            context = itemView.context

            tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
        }
    }
}
