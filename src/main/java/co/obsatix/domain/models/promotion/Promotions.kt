/*
 * Groups offers and promo codes as two lists; equality compares both lists.
 */
package co.obsatix.domain.models.promotion

data class Promotions(
    val offers: List<Offer>,
    val promoCodes: List<PromoCode>
)
