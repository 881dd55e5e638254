/*
 * Shows one benefit row. Bind writes the title and description into their text views and hides the
 * description view when its text is empty. Glide loads imageUrl into the icon and falls back to
 * the ic_flare_black drawable if the load fails. The inner holder finds its three views by id for
 * bind to fill.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.EpoxyBaseHolder
import app.ui.view.gone
import app.ui.view.visible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

abstract class BenefitModel : EpoxyModelWithHolder<BenefitModel.BenefitHolder>() {

    var title: String = ""
    var description: String = ""
    var imageUrl: String = ""

    val onAction: () -> Unit = {}


    override fun bind(holder: BenefitHolder) {
        holder.tvDesc.setOnClickListener { onAction() }
        holder.tvTitle.text = title
        holder.tvDesc.text = description
        // Both branches set visibility because holders are reused, so a row that hid its
        // description must show it again for the next model.
        if (description.isEmpty()) {
            holder.tvDesc.gone()
        } else {
            holder.tvDesc.visible()
        }
        Glide.with(holder.tvDesc.context)
            .load(imageUrl)
            .error(R.drawable.ic_flare_black)
            .into(holder.ivBenefit)
    }

    inner class BenefitHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.benefit_title)
        val tvDesc by bind<TextView>(R.id.description)
        val ivBenefit by bind<ImageView>(R.id.icon)
    }
}
