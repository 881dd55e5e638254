/*
 * Binds one Document into a badge list item: bind writes its documentName into labelText and makes
 * the whole row call onItemClick with that document.
 */
package document.list

import app.base.BaseViewHolder
import app.databinding.ItemBadgeBindingBase
import co.obsatix.domain.models.customer.document.Document

class DocumentViewHolder(
    val binding: ItemBadgeBindingBase,
    internal val onItemClick: (Document) -> Unit
) : BaseViewHolder<Any>(binding) {

    override fun bind(item: Any) {
        // Throws ClassCastException if the adapter passes anything but a Document.
        item as Document
        setItemVM(item)
        setItemListener(item)
    }

    private fun setItemVM(item: Document) {
        with(binding) {
            labelText.text = item.documentName
        }
    }

    private fun setItemListener(item: Document) {
        itemView.setOnClickListener { onItemClick(item) }
    }
}
