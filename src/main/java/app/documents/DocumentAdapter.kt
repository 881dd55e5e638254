package app.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.customer.document.Document
import databinding.ItemBadgeBinding
import document.list.DocumentViewHolder

class DocumentAdapter(private val onItemClick: (Document) -> Unit) : BaseAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseViewHolder =
            DocumentViewHolder(ItemBadgeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), onItemClick)

    /**
     * The click listener is reset on every bind, so a recycled row always reports the document it
     * currently shows.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        with(holder as DocumentViewHolder) {
            // Every item must be a Document; any other type throws here.
            with(items[position] as Document) {
                binding.text.text = documentName

                itemView.setOnClickListener { onItemClick(this) }
            }
        }
    }
}
