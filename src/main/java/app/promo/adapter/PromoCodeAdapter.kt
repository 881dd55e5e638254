/*
 * Feeds a RecyclerView with PromotionItem rows of two kinds. getItemViewType turns each item's
 * subtype into an int, and onCreateViewHolder turns that int back into the matching holder
 * inflated from its binding. The click callbacks given to the constructor are passed into the
 * holders as they are created. onViewRecycled stops a promo code holder's timer when RecyclerView
 * recycles it.
 */
package app.promo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemPromotionBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardActionsBinding
import app.promo.ui.OfferViewHolder
import app.promo.ui.PromoCodeViewHolder
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.promotion.PromoCode
import promotion.PromotionItem

class PromoCodeAdapter(
    private val onClickedDiscoverProduct: (PromoCode) -> Unit,
    private val onClickedGetAQuote: (PromoCode) -> Unit,
    private val onClickedFindOutMore: (String, String) -> Unit,
    private val onClickedTermsAndCondition: (PromoCode) -> Unit,
) :
    BaseAdapter<PromotionItem>() {

    /**
     * As an expression this when must cover every PromotionItem subtype, so adding a subtype fails
     * to compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is PromotionItem.OfferItem -> VIEW_TYPE_OFFER
            is PromotionItem.PromoCodeItem -> VIEW_TYPE_PROMO_CODE
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PromotionItem> {
        return when (viewType) {
            // The offer holder's onClickedGetAQuote slot receives onClickedFindOutMore, the
            // (String, String) callback; attachToRoot is false because RecyclerView adds the view
            // to the parent itself.
            VIEW_TYPE_OFFER ->
                OfferViewHolder(
                    ItemPromotionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ,
                    onClickedGetAQuote = onClickedFindOutMore
                )
            
            VIEW_TYPE_PROMO_CODE -> {
                PromoCodeViewHolder(
                    CardActionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickedTermsAndCondition = onClickedTermsAndCondition,
                    onClickedDiscoverProduct = onClickedDiscoverProduct,
                    onClickedGetAQuote = onClickedGetAQuote
                )
            }
           
            else -> throw UnsupportedOperationException("unknown view type: $viewType")
        }
    }

    /**
     * The safe call skips a holder whose timer is null; offer holders pass through untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is PromoCodeViewHolder) {
            holder.timer?.cancel()
        }
    }

    /**
     * The values only need to be distinct: they leave getItemViewType and come back to
     * onCreateViewHolder as viewType.
     */
    companion object {
        private const val VIEW_TYPE_OFFER = 1
        private const val VIEW_TYPE_PROMO_CODE = 2
    }

}
