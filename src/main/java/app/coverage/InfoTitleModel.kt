/*
 * Base Epoxy model that writes its title string into info_title_text_view on bind. The default
 * title is empty, so the view stays blank until title is set.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.TextView
import app.ui.base.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class InfoTitleModel : EpoxyModelWithHolder<InfoTitleModel.InfoTitleHolder>() {


    var title: String = ""

    override fun bind(holder: InfoTitleHolder) {
        holder.tvTitle.text = title
    }

    inner class InfoTitleHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.info_title_text_view)
    }

}
