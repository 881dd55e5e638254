/*
 * Binds a family benefit row. The titile text goes into the family_benefit_desc view, and a click
 * on that view calls onAction. Glide loads imageUrl into the image view and shows ic_flare_black
 * if the load fails. description is kept as a field, but bind never displays it.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

abstract class FamilyBenefitModel : EpoxyModelWithHolder<FamilyBenefitModel.FamilyBenefitHolder>() {

    var titile: String = ""
    val description: String = ""
    var imageUrl: String = ""

    val onAction: () -> Unit = {}

    override fun bind(holder: FamilyBenefitHolder) {
        holder.tvDesc.setOnClickListener { onAction() }
        holder.tvDesc.text = titile
        Glide.with(holder.tvDesc.context)
            .load(imageUrl)
            .error(R.drawable.ic_flare_black)
            .into(holder.ivBenefit)
    }

    inner class FamilyBenefitHolder : EpoxyBaseHolder() {
        val tvDesc by bind<TextView>(R.id.family_benefit_desc)
        val ivBenefit by bind<ImageView>(R.id.image)
    }

}
