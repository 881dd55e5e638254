/*
 * Binds an insured person to a card, with the NRIC as the title and the full name as the subtitle.
 */
package app.garvavo.insured

import android.annotation.SuppressLint
import app.base.BaseViewHolder
import app.databinding.CardViewBinding
import co.obsatix.domain.models.ecard.InsuredPerson

class InsuredPersonViewHolder(
    private val binding: CardViewBinding,
    private val ownerName: String,
) : BaseViewHolder<InsuredPerson>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bind(item: InsuredPerson) {
        // Ownership is an exact string match on the full name, so a name that differs from
        // ownerName in case or spacing gets no suffix.
        val isOwner = item.fullName == ownerName
        with(binding) {
            subtitleText.text = if (isOwner) item.fullName + " (Policy Owner)" else item.fullName
            titleText.text = item.nric
        }
    }
}
