/*
 * Binds a FAQ row: the question, the answer, and topic chips. The expanded answer, bold header and
 * arrow rotation follow the item's isChecked flag. A tap on the header or the arrow flips
 * isChecked on the Faq object itself and rebinds, so the expanded state travels with the item
 * rather than the view holder.
 */
package viewholders

import androidx.core.view.isVisible
import app.databinding.ChipExpandableBindingBase
import base.BaseViewHolder
import co.obsatix.domain.models.Faq
import com.belrelin.codigo.R
import androidx.core.content.res.ResourcesCompat

class FaqViewHolder(val binding: ChipExpandableBindingBase) :
        BaseViewHolder<Faq>(binding) {

    override fun bind(item: Faq) {
        binding.headerText.text = item.question

        binding.descriptionView.setData(item.answer)
        // Each chip hides when its text is empty, so a FAQ with no subtopic shows only the topic
        // chip.
        binding.chipTopic.isVisible = item.topic.isNotEmpty()

        binding.chipTopic.text = item.topic

        binding.chipSubtopic.isVisible = item.subTopic.isNotEmpty()

        binding.chipSubtopic.text = item.subTopic


        with(binding.expandableLayout){
            // Only touch the layout when its state differs from the item's
            if (isExpanded != item.isChecked){
                // Expanding sets the bold font and turns the arrow 180 degrees. Collapsing uses
                // 360, which looks the same as 0.
                if (item.isChecked){
                    setExpandedLayout(true)
                    binding.headerText.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_bold)
                    binding.arrowImage.rotation = 180f
                }else{
                    setExpandedLayout(false)
                    binding.headerText.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto)
                    binding.arrowImage.rotation = 360f
                }

            }
        }
        // The arrow forwards its tap to the header, so both use one toggle path.
        binding.arrowImage.setOnClickListener {
            binding.headerText.performClick()
        }
        // After the flip, bind(item) finds the layout out of step and toggles it. It also sets
        // both listeners again, each replacing the old one.
        binding.headerText.setOnClickListener{
            item.isChecked = !item.isChecked
            bind(item)
        }
    }



}

// The binding names the two chips primaryChip and secondaryChip; the row reads them as the topic
// and sub-topic chips.
private val ChipExpandableBindingBase.chipTopic get() = primaryChip
private val ChipExpandableBindingBase.chipSubtopic get() = secondaryChip
