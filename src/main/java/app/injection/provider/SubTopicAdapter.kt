/*
 * Turns a list of SubTopic items into rows: each row inflates an AbstractCaptionBinding and gets
 * the caller's click callback through its SubTopicViewHolder, which binds the item at the
 * requested position.
 */
package app.injection.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AbstractCaptionBinding
import b9.BaseAdapter
import co.obsatix.domain.models.SubTopic

class SubTopicAdapter(private val onItemClick: (SubTopic) -> Unit): BaseAdapter<SubTopic, SubTopicViewHolder>() {
    override fun onBindViewHolder(holder: SubTopicViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTopicViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        val binding = AbstractCaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubTopicViewHolder(binding, onItemClick)
    }

}
