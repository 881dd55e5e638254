/*
 * Draws a title row with a right arrow whose look follows highlighted: colorPrimary text with
 * ic_chevron_right when it is set, and mine_grade_text_R text with ic_chevron_right_grey when it
 * is not. Views come from the base holder's bind delegates, and colours are resolved from the
 * title view's own context.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.EpoxyBaseHolder
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.layout_coverage_title_right_arrow)
abstract class TitleWithArrowModel : EpoxyModelWithHolder<TitleWithArrowModel.TitleWithArrowHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var highlighted: Boolean = false


    override fun bind(holder: TitleWithArrowHolder) {

        // Text colour and arrow icon are both set in each branch, so a reused view is fully reset.
        if (highlighted) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.context, R.color.colorPrimary))
            holder.ivRightArrow.setImageResource(R.drawable.ic_chevron_right)
        } else {
            holder.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.tvTitle.context,
                    R.color.mine_grade_text_R
                )
            )
            holder.ivRightArrow.setImageResource(R.drawable.ic_chevron_right_grey)
        }


        holder.tvTitle.text = title
    }

    class TitleWithArrowHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.tvTitle)
        val ivRightArrow by bind<ImageView>(R.id.ivRightArrow)
    }
}
