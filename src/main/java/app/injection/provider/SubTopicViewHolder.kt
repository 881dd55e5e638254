/*
 * Binds one SubTopic to a caption row: it shows the name in the label and makes a tap anywhere on
 * the row call the click callback with that item.
 */
package app.injection.provider

import app.databinding.AbstractCaptionBinding
import b9.BaseViewHolder
import co.obsatix.domain.models.SubTopic

class SubTopicViewHolder(val binding: AbstractCaptionBinding, val onItemClick: (SubTopic) -> Unit): BaseViewHolder<SubTopic>(binding) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: SubTopic) {
        itemView.setOnClickListener {
            onItemClick(item)
        }
        binding.label.text = item.name
    }
}
