/*
 * Groups optional consent, cross-sell and origin data for a travel request; every field defaults
 * to null.
 */
package co.obsatix.domain.models.product.travel.payload

data class FrontendTravelData(
    val privacyConsent: Boolean? = null,
    val xsell: XsellTravel? = null,
    val isFromFA: Boolean? = null
)
