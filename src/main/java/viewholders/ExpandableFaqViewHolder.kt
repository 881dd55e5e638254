package viewholders

import androidx.core.view.isVisible
import app.databinding.ChipsExpandableBinding
import base.BaseViewHolder
import co.obsatix.domain.models.Faq
import com.belrelin.codigo.R
import androidx.core.content.res.ResourcesCompat

/**
 * Binds a FAQ row. A tap reports the wanted state with the FAQ's id to the caller, then flips the
 * item and rebinds so the answer expands or collapses.
 */
class ExpandableFaqViewHolder(
    val binding: ChipsExpandableBinding,
    val onExpandFaq: (Boolean, String) -> Unit
) : BaseViewHolder<Faq>(binding) {

    override fun bind(item: Faq) {
        binding.headerText.text = item.question

        binding.descriptionView.setData(item.answer)
        binding.chipTopic.isVisible = item.topic.isNotEmpty()

        binding.chipTopic.text = item.topic

        binding.chipSubtopic.isVisible = item.subTopic.isNotEmpty()

        binding.chipSubtopic.text = item.subTopic
        with(binding.expandableLayout)
        {
            val expanded = isExpanded
            val checked = item.isChecked
            // Only touch the layout when its state differs from the item's
            if (expanded != checked) {
                // Expanded rows get a bold header and a 180° arrow. Collapsed rows get the regular
                // font and 360°, which looks the same as 0°.
                if (item.isChecked) {
                    setExpandedLayout(true)
                    binding.headerText.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_bold)
                    binding.arrowIcon.rotation = 180f
                }
                else {
                    setExpandedLayout(false)
                    binding.headerText.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto)
                    binding.arrowIcon.rotation = 360f
                }

            }
        }
        // The arrow forwards its tap to the header, so both share one click path.
        binding.arrowIcon.setOnClickListener {
            binding.headerText.performClick()
        }
        binding.headerText.setOnClickListener {
            // Sends the inverse of the bound state and the FAQ's id, then redraws the row in it.
            onExpandFaq(!item.isChecked, item.id)
            item.isChecked = !item.isChecked
            bind(item)
        }
    }
}

// The binding names the two chips firstChip and secondChip; the row reads them as the topic
// and sub-topic chips.
private val ChipsExpandableBinding.chipTopic get() = firstChip
private val ChipsExpandableBinding.chipSubtopic get() = secondChip
