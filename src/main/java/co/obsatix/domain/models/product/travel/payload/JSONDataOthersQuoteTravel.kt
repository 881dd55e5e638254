/*
 * Groups optional consent, sub-channel, campaign-tracking and partner transaction values into one
 * structure.
 */
package co.obsatix.domain.models.product.travel.payload

/**
 * Every field defaults to null, so any subset can be omitted when constructing it.
 */
data class JSONDataOthersQuoteTravel(
    val consentMail: String? = null,
    val consentSMS: String? = null,
    val consentTele: String? = null,
    val subChannel: Long? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmContent: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val partnerTxId: String? = null
)
