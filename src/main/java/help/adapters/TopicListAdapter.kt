/*
 * Lists Topic items in rows inflated from item_topic, each a TopicItemViewHolder that also
 * receives onItemClick. On bind it takes the Topic at the position, binds it and wires a row click
 * to that Topic.
 */
package help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.Topic
import viewholders.TopicItemViewHolder

class TopicListAdapter(private val onItemClick: (Topic) -> Unit) :
    BaseAdapter<Topic>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        TopicItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), app.R.layout.item_topic, parent, false
            ),
            onItemClick
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as TopicItemViewHolder) {
            val item = getItem(position)
            bind(item)
            // Setting the listener on every bind replaces the one from the holder's earlier item,
            // so a recycled row reports the Topic it now shows.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
