/*
 * Shows Document items as badge rows labelled with documentName, and hands a tapped row's Document
 * to the onItemClick callback.
 */
package app.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseAdapter
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import co.obsatix.domain.models.customer.document.Document
import app.databinding.ItemBadgeBindingBase
import document.list.DocumentViewHolder

class DocumentAdapter(private val onItemClick: (Document) -> Unit) : BaseAdapter<Document>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder =
            DocumentViewHolder(ItemBadgeBindingBase.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as DocumentViewHolder) {
            // Inside this nested with, the receiver is the Document, so the click listener below
            // passes the item itself to onItemClick rather than the holder.
            with(items[position] as Document) {
                binding.labelText.text = documentName

                itemView.setOnClickListener { onItemClick(this) }
            }
        }
    }
}
