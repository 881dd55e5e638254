/*
 * Binds a symptom string to a chip and routes its check changes through a CheckedChangeListener
 * built with this holder.
 */
package app.symptom.checklist

import app.base.BaseViewHolder
import app.databinding.ChipBinding
import app.locate2.CheckedChangeListener

class CheckableSymptomViewHolder(
    val binding: ChipBinding,
    val onCheckedSymptom: (String) -> Unit,
    val onUnCheckedSymptom: (String) -> Unit,
) : BaseViewHolder<Any?>(binding) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun bind(item: Any?) {
        // The cast throws for null or non-String items, so the adapter must supply strings.
        val symptom = item as String
        binding.chip.text = symptom
        binding.chip.setOnCheckedChangeListener(CheckedChangeListener(this, symptom, 1))
    }
}
