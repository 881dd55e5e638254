/*
 * Shows a header and a description, hiding the description when visible is false, and has Clarity
 * mask the description on each bind.
 */
package app.claim.form

import base.EpoxyBaseHolder
import com.belrelin.codigo.R
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.microsoft.clarity.Clarity

@EpoxyModelClass
abstract class HeaderDescriptionModel :
    EpoxyModelWithHolder<HeaderDescriptionModel.HeaderDescriptionHolder>() {
    @EpoxyAttribute
    lateinit var header: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    var visible: Boolean = true

    override fun bind(holder: HeaderDescriptionHolder) {
        holder.tvHeader.text = header
        holder.tvDescription.text = description
        // GONE rather than INVISIBLE, so a hidden description takes up no space under the header.
        holder.tvDescription.visibility = if (visible) View.VISIBLE else View.GONE

        // Called on every bind, so each holder showing a description has it masked in Clarity
        // recordings; the header is not masked.
        Clarity.maskView(holder.tvDescription)
    }

    class HeaderDescriptionHolder : EpoxyBaseHolder() {
        val tvHeader: TextView by bind(R.id.tvHeader)
        val tvDescription: TextView by bind(R.id.tvDescription)
    }
}
