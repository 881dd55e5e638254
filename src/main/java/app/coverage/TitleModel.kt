/*
 * Minimal Epoxy model that writes titile into the title text view on bind. titile is lateinit, so
 * it must be set before the model is bound.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.TextView
import app.ui.base.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleHolder>() {

    lateinit var titile: String

    override fun bind(holder: TitleHolder) {
        holder.tvTitle.text = titile
    }

    inner class TitleHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.title)
    }

}
