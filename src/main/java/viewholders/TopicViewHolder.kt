/*
 * Shows a topic's icon, loaded by Glide from its URL, and its name. A tap reports the last bound
 * topic with the holder's current adapter position.
 */
package viewholders

import app.databinding.TitleBaseBinding
import base.BaseViewHolder
import co.obsatix.domain.models.Topic
import com.bumptech.glide.Glide

class TopicViewHolder(
    private val binding: TitleBaseBinding,
    val onClick: (Topic, Int) -> Unit = NoOpTopicClickListener
) : BaseViewHolder<Topic>(binding) {
    /**
     * Set once per holder. It reads item at tap time, so a tap before the first bind does nothing.
     */
    init {
        itemView.setOnClickListener {
            item?.let { onClick(it, bindingAdapterPosition) }
        }
    }

    override fun bind(topic: Topic) {
        item = topic

        Glide.with(itemView).load(topic.iconUrl).into(binding.iconView)

        binding.titleView.text = topic.name
    }

    /**
     * Default onClick that ignores every tap.
     */
    object NoOpTopicClickListener : Function2<Topic, Int, kotlin.Unit> {
        override fun invoke(p1: Topic, p2: Int) {
        }
    }
}
