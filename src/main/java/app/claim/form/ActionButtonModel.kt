/*
 * Shows one button whose text, enabled state and click handler all come from the model: bind
 * applies all three, and unbind removes the click listener so a recycled button no longer calls
 * this model's handler.
 */
package app.claim.form

import base.EpoxyBaseHolder
import com.belrelin.codigo.R
import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class ActionButtonModel :
    EpoxyModelWithHolder<ActionButtonModel.ActionButtonHolder>() {
    @EpoxyAttribute
    lateinit var action: String

    @EpoxyAttribute
    var enabled: Boolean? = true

    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun bind(holder: ActionButtonHolder) {
        holder.button.text = action
        // A null enabled leaves the button in whatever enabled state it already had.
        enabled?.let { holder.button.isEnabled = it }
        holder.button.setOnClickListener { onClickListener() }
    }

    override fun unbind(holder: ActionButtonHolder) {
        holder.button.setOnClickListener(null)
    }

    class ActionButtonHolder : EpoxyBaseHolder() {
        val button by bind<Button>(R.id.button)
    }
}
