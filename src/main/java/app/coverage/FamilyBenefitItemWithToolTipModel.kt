/*
 * Describes a list row with a title and a tooltip icon: bind writes titile to tvTitle and makes a
 * tap on ivToolTip call onClickAction. The click action defaults to a no-op object and the string
 * fields default to empty strings. The annotation names no layout, so the generated subclass
 * supplies it.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class FamilyBenefitItemWithToolTipModel : EpoxyModelWithHolder<FamilyBenefitItemWithToolTipModel.FamilyBenefitItemWithToolTipHolder>() {

    @EpoxyAttribute
    open val onClickAction: () -> Unit = DefaultClickAction

    @EpoxyAttribute
    open val imageUrl: String = ""

    @EpoxyAttribute
    var titile: String = ""

    @EpoxyAttribute
    var description: String = ""

    override fun bind(holder: FamilyBenefitItemWithToolTipModel.FamilyBenefitItemWithToolTipHolder) {
        holder.ivToolTip.setOnClickListener {
            onClickAction.invoke()
        }
        holder.tvTitle.text = titile
    }

    class FamilyBenefitItemWithToolTipHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.tvTitle)
        val ivToolTip by bind<ImageView>(R.id.ivToolTip)
    }

    object DefaultClickAction : () -> Unit {
        override operator fun invoke() {}
    }
}
