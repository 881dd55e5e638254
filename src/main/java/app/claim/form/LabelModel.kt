/*
 * Epoxy model with no attributes. bind writes one fixed string resource into its single text view,
 * so every instance shows the same text.
 */
package app.claim.form

import android.widget.TextView
import app.R
import app.ui.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class LabelModel : EpoxyModelWithHolder<LabelModel.LabelHolder>() {
    override fun bind(holder: LabelHolder) {
        with(holder) {
            tvLabel.text = tvLabel.context.getString(R.string.label_claim_submit)
        }
    }

    class LabelHolder : EpoxyBaseHolder() {
        val tvLabel by bind<TextView>(R.id.tvLabelBinding)
    }
}
