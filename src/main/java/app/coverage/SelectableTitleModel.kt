/*
 * Shows a title chip that is either selected or not: bind picks the text colour and background
 * from selected and then sets the text. The holder stores the item's context and tvTitle once in
 * bindView, so bind can resolve colours without another lookup.
 */
package app.coverage

import com.belrelin.codigo.R
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.item_review_selectable_title)
abstract class SelectableTitleModel : EpoxyModelWithHolder<SelectableTitleModel.SelectableTitleHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(holder: SelectableTitleHolder) {

        // Both branches set colour and background, so a recycled view never keeps the other
        // state's look.
        if (selected) {

            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.context, R.color.colorPrimary))
            holder.tvTitle.setBackgroundResource(R.drawable.bg_selected_review_card)
        } else {

            holder.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.mine_grade_text_R
                )
            )
            holder.tvTitle.setBackgroundResource(R.drawable.bg_rectangle_grey_select)
        }

        holder.tvTitle.text = title
    }

    class SelectableTitleHolder : EpoxyHolder() {
        lateinit var context: Context

        lateinit var tvTitle: TextView

        override fun bindView(itemView: View) {
            context = itemView.context
            // The !! makes bindView throw at once if the layout has no tvTitle.
            tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
        }
    }
}
