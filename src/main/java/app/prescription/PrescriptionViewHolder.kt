/*
 * Fills a two-text row from a Prescription: the right text shows what and how much, and the title
 * shows how to take it.
 */
package app.prescription

import android.annotation.SuppressLint
import app.databinding.TwoTextBaseBinding
import base.BaseViewHolder
import co.obsatix.domain.models.consult.detail.Prescription

class PrescriptionViewHolder(val binding: TwoTextBaseBinding) : BaseViewHolder<Prescription>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: Prescription) {

        binding.rightView.text = "${item.name} - ${item.quantity} ${item.quantityDesc}"
        // For example, "1 tab" and "twice daily" with remarks "after meals" give "1 tab, twice
        // daily, after meals". Empty remarks leave "1 tab, twice daily".
        var title = "${item.dosage}, ${item.frequency}"
        if (item.remarks.isNotEmpty()) {
            title = "$title, ${item.remarks}"
        }

        binding.titleView.text = title
    }
}
