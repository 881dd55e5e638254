/*
 * Shows a tappable title row in an Epoxy list: bind writes title to tvTitle and sends a tap to
 * onPolicyUrlChanged with the current policyURL, while unbind removes that listener. The callback
 * defaults to a no-op object, so a tap before a callback is set does nothing.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.layout_car_renewal_wording)
abstract class CarRenewalWordingModel : EpoxyModelWithHolder<CarRenewalWordingModel.CarRenewalWordingHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var onPolicyUrlChanged: (policyUrl: String) -> Unit = DefaultPolicyUrlAction

    @EpoxyAttribute
    var policyURL: String = ""

    override fun bind(holder: CarRenewalWordingHolder) {
        holder.tvTitle.text = title
        holder.tvTitle.setOnClickListener { onPolicyUrlChanged(policyURL) }
    }

    override fun unbind(holder: CarRenewalWordingHolder) {
        // Cleared so that a recycled view stops calling this model's callback.
        holder.tvTitle.setOnClickListener(null)
    }

    internal object DefaultPolicyUrlAction : (String) -> Unit {
        override fun invoke(policyUrl: String) {}

    }

    class CarRenewalWordingHolder : EpoxyBaseHolder() {
        val container by bind<ConstraintLayout>(R.id.container)
        val tvTitle by bind<TextView>(R.id.tvTitle)
    }

}
