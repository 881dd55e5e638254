/*
 * Pairs an optional policyholder with an optional insured list, both defaulting to null.
 */
package co.obsatix.domain.models.product.travel.payload

data class TravelQuoteDetails(
    val policyholder: Policyholder? = null,
    val insured: List<Insured>? = null
)
