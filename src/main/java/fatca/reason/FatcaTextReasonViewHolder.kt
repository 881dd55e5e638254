/*
 * Binds a FATCA reason row with an optional free-text answer. A selected reason that has a text
 * box shows the extra label and input field. Typing writes into the bound reason and forwards it
 * through onTextBoxChanged, and row clicks go to onSelected.
 */
package fatca.reason

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.R
import app.databinding.AbstractTextFormBinding
import base.BaseViewHolder
import co.obsatix.domain.models.fatca.FatcaReason

class FatcaTextReasonViewHolder(
    private val binding: AbstractTextFormBinding,
    internal val onSelected: (FatcaReason) -> Unit,
    private val onTextBoxChanged: (FatcaReason) -> Unit
) : BaseViewHolder<FatcaReason>(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The reason bound last. The text watcher writes edits into it, so every bind replaces it.
     */
    private var selectedReason: FatcaReason? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Changes the bound reason in place, turning null text into an empty string, before
            // passing it on.
            selectedReason?.reason = s?.toString() ?: ""
            selectedReason?.let(onTextBoxChanged)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun bind(item: FatcaReason) {
        selectedReason = item
        binding.textView.setText(item.title)
        // Both are hidden first so a recycled row does not keep the input of a selected reason
        // bound earlier.
        binding.secondTextView.visibility = View.GONE
        binding.inputLayout.visibility = View.GONE
        binding.icon.apply {
            if(item.isSelected) {
                setImageResource(R.drawable.ic_radio_button_checked)
                if(item.textBox) {
                    binding.secondTextView.visibility = View.VISIBLE
                    binding.inputLayout.visibility = View.VISIBLE
                }
            } else {
                setImageResource(R.drawable.ic_radio_button_unchecked)
            }
        }
        binding.input.apply {
            // The watcher is detached while the stored text is set, so filling the field is not
            // reported as a user edit.
            removeTextChangedListener(textWatcher)
            setText(item.reason)
            addTextChangedListener(textWatcher)
        }
        binding.root.setOnClickListener { onSelected(item) }
    }
}
