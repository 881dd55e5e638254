/*
 * Shows one promotion offer in a list row. The button listener is set once in init but reads the
 * bound item when tapped, so after rebinding it passes the current offer's id and title to the
 * callback.
 */
package app.promo.ui

import androidx.core.text.HtmlCompat
import base.BaseViewHolder
import com.bumptech.glide.Glide
import app.databinding.ItemPromotionBinding
import promotion.PromotionItem

class OfferViewHolder(
    val binding: ItemPromotionBinding,
    private val onClickedGetAQuote: (String, String) -> Unit,
) : BaseViewHolder<PromotionItem>(binding) {
    val getAQuoteListener: (String, String) -> Unit get() = onClickedGetAQuote

    init {
        binding.primaryButton.setOnClickListener {

            // Copying the mutable item property into a local lets the is-check smart-cast it.
            val item = item
            if (item is PromotionItem.OfferItem) {
                onClickedGetAQuote(item.offer.id, item.offer.title)
            }
        }
    }

    override fun bind(item: PromotionItem) {
        this.item = item
        // Only OfferItem may be bound here; any other PromotionItem makes this cast throw
        // ClassCastException.
        val promoCodeItem = item as PromotionItem.OfferItem
        binding.titleText.text = HtmlCompat.fromHtml(
            promoCodeItem.offer.title,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )
        binding.subtitleText.text = promoCodeItem.offer.tag
        // Glide ties the load to the row's view, and a new load into the same ImageView replaces
        // the previous one when the holder is recycled.
        Glide.with(binding.root).load(promoCodeItem.offer.smallImageUrl).into(binding.image)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
