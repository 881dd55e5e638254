/*
 * Binds a Topic row whose icon comes from a resource id, from a URL loaded by Glide with a
 * placeholder, or from both, the URL load drawing last. Clicks report the stored item with its
 * adapter position.
 */
package app.adapter

import app.R
import app.base.BaseViewHolder
import app.databinding.ItemBindingBase
import co.obsatix.domain.models.faq.Topic
import com.bumptech.glide.Glide

class TopicViewHolder(
    private val binding: ItemBindingBase,
    val onItemClick: (Topic, Int) -> Unit
) : BaseViewHolder<Topic>(binding) {

    init {
        itemView.setOnClickListener {
            item?.let {
                onItemClick(it, adapterPosition)
            }
        }
    }

    override fun bind(item: Topic) {
        // The click listener set once in init reads this field, so it always uses the latest
        // topic.
        this.item = item

        with(binding) {
            // Cancelling Glide and clearing the drawable stop a recycled row from keeping the
            // previous icon or a late load.
            Glide.with(iconImage).clear(iconImage)
            iconImage.setImageDrawable(null)
            item.icon?.let { iconImage.setImageResource(it) }
            item.iconUrl?.let {
                Glide.with(iconImage)
                    .load(it)
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .into(iconImage)
            }
            titleText.text = item.name
        }
    }

    companion object {
        const val viewType = 0
    }
}
