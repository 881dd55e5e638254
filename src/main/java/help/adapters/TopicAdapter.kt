/*
 * Builds Topic rows from item_popular_topic, inflated through data binding, each a TopicViewHolder
 * handed onClick. No onBindViewHolder is overridden here, so binding uses BaseAdapter's inherited
 * implementation.
 */
package help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import base.BaseAdapter
import co.obsatix.domain.models.Topic
import viewholders.TopicViewHolder

/**
 * The default onClick ignores both arguments, so the adapter can be built without a listener.
 */
class TopicAdapter(
    private val onClick: (Topic, Int) -> Unit = { _, _ -> }
): BaseAdapter<Topic>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder =
            TopicViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_popular_topic,
                            parent,
                            false
                    ),
                    onClick
            )
}
