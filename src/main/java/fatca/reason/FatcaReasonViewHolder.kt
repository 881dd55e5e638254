/*
 * Binds one FATCA reason into a list row by showing its title and a checked or unchecked radio
 * icon taken from its selection flag.
 */
package fatca.reason

import app.R
import app.databinding.ItemFatcaReasonBinding
import base.BaseViewHolder
import co.obsatix.domain.models.fatca.FatcaReason

class FatcaReasonViewHolder(
    private val binding: ItemFatcaReasonBinding,
    val onSelected: (FatcaReason) -> Unit
) : BaseViewHolder<FatcaReason>(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(item: FatcaReason) {
        binding.textView.text = item.title
        binding.imageView.setImageResource(if(item.isSelected) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked)
        // The listener captures the item bound last, so a click reports that item to onSelected.
        binding.root.setOnClickListener { onSelected(item) }
    }
}
