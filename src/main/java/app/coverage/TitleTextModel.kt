/*
 * Shows a title whose size and text come from attributes and whose tap calls onTitleClick, which
 * defaults to a no-op object. Each bind sets the size, the text and a new listener, replacing
 * whatever a recycled view held.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.TextView
import app.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.layout_coverage_title_text_only)
abstract class TitleTextModel : EpoxyModelWithHolder<TitleTextModel.TitleTextHolder>() {

    @EpoxyAttribute
    lateinit var titile: String

    @field:EpoxyAttribute
    open val onTitleClick: () -> Unit = DefaultTitleClickAction

    @EpoxyAttribute
    var titleTextSize: Float = 24f

    override fun bind(holder: TitleTextHolder) {
        // setTextSize(float) takes sp, so the default 24f is 24sp.
        holder.tvTitle.setTextSize(titleTextSize)
        holder.tvTitle.text = titile
        holder.tvTitle.setOnClickListener { onTitleClick() }
    }

    internal object DefaultTitleClickAction : () -> Unit {
        override fun invoke() {

        }
    }

    class TitleTextHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.tvTitle)
    }
}
