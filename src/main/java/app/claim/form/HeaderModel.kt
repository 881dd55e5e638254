/*
 * Epoxy model that shows one text header, copying header into the bound holder's TextView on each
 * bind.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import base.EpoxyBaseHolder

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {
    /**
     * Must be assigned before bind, or reading it throws.
     */
    lateinit var header: String

    override fun bind(holder: HeaderHolder) {
        holder.tvHeader.text = header
    }

    class HeaderHolder : EpoxyBaseHolder() {
        val tvHeader: TextView by bind(R.id.tvHeader)
    }
}
