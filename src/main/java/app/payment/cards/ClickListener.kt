/*
 * Routes a tap to one of three adapters chosen by type. Type 0 deletes a card through
 * CardListAdapter.onAction, 1 passes the tapped product to ProductAdapter, and any other value
 * passes the tapped insured person to InsuredPersonAdapter.
 */
package app.payment.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.product.list.ProductAdapter
import app.product.list.ProductViewHolder
import app.garvavo.insured.InsuredPersonAdapter
import app.garvavo.insured.InsuredPersonViewHolder

// type picks which adapter/holder pair owner and target hold
class ClickListener(
    private val type: Int,
    private val owner: Any,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = owner as CardListAdapter
                val holder = target as CardListAdapter.CardViewHolder
                // Set in CardViewHolder.bind, which also makes the icon visible, so bind has run
                // before the icon can be tapped.
                val item = holder.item!!
                adapter.onAction(CardAction.Delete(item))
            }

            1 -> {
                val adapter = owner as ProductAdapter
                val holder = target as ProductViewHolder
                val item = adapter.currentList[holder.bindingAdapterPosition]
                adapter.onItemClicked(item)
            }

            else -> {
                // Here owner is the holder and target the adapter, the reverse of types 0 and 1.
                val holder = owner as InsuredPersonViewHolder
                val adapter = target as InsuredPersonAdapter
                // A holder detached from the adapter reports NO_POSITION, so such a tap is
                // ignored.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.items[holder.bindingAdapterPosition]
                    adapter.onItemClicked(item)
                }
            }
        }

    }
}
