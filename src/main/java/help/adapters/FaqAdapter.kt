/*
 * Shows Faq items in a RecyclerView. Every row, whatever its viewType, is an
 * ExpandableFaqViewHolder inflated from item_question through data binding and given the
 * onExpandFAQ callback.
 */
package help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.Faq
import viewholders.ExpandableFaqViewHolder

class FaqAdapter(private val onExpandFAQ: (Boolean, String) -> Unit) :
    BaseAdapter<Faq>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ExpandableFaqViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_question, parent, false
            ),
            onExpandFAQ
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder builds no other holder type; the Faq comes
        // from BaseAdapter's getItem for this position.
        with(holder as ExpandableFaqViewHolder) {
            bind(getItem(position))
        }
    }
}
