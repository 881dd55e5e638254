/*
 * Shows a symptom string in a chip and attaches a SymptomCheckedListener so checks and unchecks
 * reach this holder's two callbacks.
 */
package app.symptom.checklist

import app.base.BaseViewHolder
import app.databinding.ChipBinding

class SymptomViewHolder(
    val binding: ChipBinding,
    val onCheckedSymptom: (String) -> Unit,
    val onUnCheckedSymptom: (String) -> Unit,
) : BaseViewHolder<Any?>(binding) {
    override fun bind(item: Any?) {
        // The cast throws for null or non-String items.
        val symptom = item as String
        binding.chip.text = symptom
        // Each bind replaces the chip's previous listener, so a recycled chip reports only its
        // current symptom.
        binding.chip.setOnCheckedChangeListener(SymptomCheckedListener(this, symptom))
    }
}
