/*
 * Shows a topic's name in a label and passes the bound topic to onItemClick when the row is
 * tapped.
 */
package viewholders

import app.databinding.AbstractLabelBinding
import base.BaseViewHolder
import co.obsatix.domain.models.Topic

class TopicItemViewHolder(
    private val binding: AbstractLabelBinding,
    val onItemClick: (Topic) -> Unit
) : BaseViewHolder<Topic>(binding) {

    override fun bind(topic: Topic) {
        binding.label.text = topic.name


        itemView.setOnClickListener {
            onItemClick(topic)
        }
    }
}
