/*
 * Epoxy model for a row with one tappable text view. bind routes taps to clickAction, and unbind
 * removes the listener so a recycled view no longer calls this model's lambda.
 */
package app.claim.form

import android.widget.TextView
import app.R
import app.ui.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class AddButtonModel : EpoxyModelWithHolder<AddButtonModel.AddButtonHolder>() {
    /**
     * DoNotHash keeps the lambda out of the diff, so a new lambda instance alone does not mark the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(holder: AddButtonHolder) {
        with(holder) {
            tvAdd.setOnClickListener { clickAction?.invoke() }
        }
    }

    override fun unbind(holder: AddButtonHolder) {
        holder.tvAdd.setOnClickListener(null)
    }

    class AddButtonHolder : EpoxyBaseHolder() {
        val tvAdd by bind<TextView>(R.id.tvAddBinding)
    }
}
