/*
 * Binds an insured person to a card view, with the NRIC as the title and the name as the subtitle.
 * A policy-owner suffix is added on a name match, and taps are passed to onItemClick.
 */
package ui.ecard.insured

import android.annotation.SuppressLint
import app.databinding.CardViewBinding
import base.BaseViewHolder
import co.obsatix.domain.models.ecard.InsuredPerson

class InsuredPersonViewHolder(
    private val binding: CardViewBinding,
    private val ownerName: String,
    val onItemClick: (InsuredPerson) -> Unit,
) : BaseViewHolder<InsuredPerson>(binding) {

    companion object {
        const val VIEW_TYPE_ITEM = 0
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: InsuredPerson) {
        // This is an exact string match, so any insured person whose fullName equals ownerName
        // gets the label.
        val isPolicyOwner = item.fullName == ownerName
        binding.subtitleText.text =
            if (isPolicyOwner) "${item.fullName} (Policy Owner)" else item.fullName
        binding.titleText.text = item.nric
        // The listener is replaced on each bind, so a recycled holder reports its current item.
        itemView.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
