/*
 * Supplies FAQ rows to a RecyclerView, inflating an expandable chip layout for each row and
 * binding the Faq at that position. The expand callback passed in is handed unchanged to every
 * view holder.
 */
package faqlist

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChipsExpandableBinding
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.Faq
import viewholders.ExpandableFaqViewHolder

class FaqListAdapter(private val onExpandFAQ: (Boolean, String) -> Unit) : BaseAdapter<Faq>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ExpandableFaqViewHolder(
            ChipsExpandableBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onExpandFAQ
        )

    /**
     * Both casts require every holder to be an ExpandableFaqViewHolder and every item to be a Faq,
     * which holds because onCreateViewHolder ignores viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpandableFaqViewHolder).bind(items[position] as Faq)
    }
}
