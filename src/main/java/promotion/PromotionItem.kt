/*
 * Wraps either a promo code or an offer as one row type, so both can share a single list, and
 * gives each wrapper the identity and content checks that list diffing uses. Identity compares a
 * stable key, the product code or the offer id. Content checks and equals compare the whole
 * wrapped value. A row whose key is unchanged but whose data changed therefore counts as the same
 * item with new content.
 */
package promotion

import co.obsatix.domain.models.DomainModel
import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.PromoCode

sealed class PromotionItem : DomainModel<PromotionItem> {
    class PromoCodeItem(val promoCode: PromoCode) : PromotionItem() {
        override fun areContentsTheSame(item: PromotionItem): Boolean {
            // Callers must pass the same subtype; an OfferItem here throws ClassCastException.
            item as PromoCodeItem
            return item.promoCode == promoCode
        }

        override fun areItemsTheSame(item: PromotionItem): Boolean {
            item as PromoCodeItem
            // Two codes with the same product code are one item, even if their other fields
            // differ.
            return item.promoCode.productCode == promoCode.productCode
        }

        override fun toString(): String {
            return "PromoCodeUi(data=$promoCode)"
        }

        /**
         * Equality and hash depend only on the wrapped value, which keeps equals consistent with
         * areContentsTheSame.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoCodeItem) return false

            if (promoCode != other.promoCode) return false

            return true
        }

        override fun hashCode(): Int {
            return promoCode.hashCode()
        }
    }

    class OfferItem(val offer: Offer) : PromotionItem() {
        override fun areContentsTheSame(item: PromotionItem): Boolean {
            // The same precondition applies here: passing a PromoCodeItem throws
            // ClassCastException.
            item as OfferItem
            return item.offer == offer
        }

        override fun areItemsTheSame(item: PromotionItem): Boolean {
            item as OfferItem
            return item.offer.id == offer.id
        }

        override fun toString(): String {
            return "OfferUi(data=$offer)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferItem) return false

            if (offer != other.offer) return false

            return true
        }

        override fun hashCode(): Int {
            return offer.hashCode()
        }
    }
}
