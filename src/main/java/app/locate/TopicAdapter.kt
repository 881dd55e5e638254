/*
 * Binds Topic items to TopicViewHolder rows inflated from ItemBindingBase and hands each holder
 * the click callback; the default callback ignores clicks.
 */
package app.locate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.TopicViewHolder
import base.TypedAdapter
import app.base.BaseViewHolder
import app.databinding.ItemBindingBase
import co.obsatix.domain.models.faq.Topic

class TopicAdapter(val onItemClick: (Topic, Int) -> Unit = { _, _ -> }) :
        TypedAdapter<Topic, BaseViewHolder<*>>() {
    // The cast to TopicViewHolder holds because onCreateViewHolder builds only that type, whatever
    // the viewType.
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as TopicViewHolder).bind(items[position] as Topic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return TopicViewHolder(
            ItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),onItemClick
        )
    }
}
