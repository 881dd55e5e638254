/*
 * Epoxy model for a section title row with an optional bin icon. bind sets the title, shows the
 * icon only when deletable is true, and sends icon taps to onDeleteClick. unbind clears the
 * listener so a recycled view does not call the old callback.
 */
package app.claim.form

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.ui.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class DeletableTitleModel : EpoxyModelWithHolder<DeletableTitleModel.DeletableTitleHolder>() {
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var deletable = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDeleteClick: (() -> Unit)? = null

    override fun bind(holder: DeletableTitleHolder) {
        with(holder) {
            tvTitle.text = title
            // GONE rather than INVISIBLE, so a row that cannot be deleted leaves no empty space
            // for the icon.
            ivBin.visibility = if (deletable) View.VISIBLE else View.GONE
            // The listener is attached even when the icon is hidden. A null callback makes the tap
            // do nothing.
            ivBin.setOnClickListener { onDeleteClick?.invoke() }
        }
    }

    override fun unbind(holder: DeletableTitleHolder) {
        holder.ivBin.setOnClickListener(null)
    }

    class DeletableTitleHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.tvTitleBinding)
        val ivBin by bind<ImageView>(R.id.ivBinBinding)
    }
}
