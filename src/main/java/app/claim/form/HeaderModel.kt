package app.claim.form

import com.belrelin.codigo.R
import android.widget.TextView
import com.airbnb.epoxy.F_2
import base.EpoxyBaseHolder

abstract class HeaderModel : F_2<HeaderModel.HeaderHolder>() {
    lateinit var header: String

    /**
     * Shows header unchanged. It must be set before this runs.
     */
    override fun g(holder: HeaderHolder) {
        holder.tvHeader.text = header
    }

    class HeaderHolder : EpoxyBaseHolder() {
        val tvHeader: TextView by bind(R.id.tvHeader)
    }
}
