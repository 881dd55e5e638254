/*
 * Holds payment choices, a card token, flags and two untyped lists, every field defaulting to
 * null.
 */
package co.obsatix.domain.models.product.travel.payload

data class TokensTravel(
    val saveCard: Boolean? = null,
    val selectedPaymentOption: String? = null,
    val cardToken: String? = null,
    val data: List<Any>? = null,
    val login: Boolean? = null,
    val countToken: List<Any>? = null
)
