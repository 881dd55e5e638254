/*
 * Immutable travel quote record holding contact, policy and product fields plus nested quote data;
 * every field except giveConsent may be null.
 */
package co.obsatix.domain.models.product.travel.payload

data class TravelQuoteData(
    val channel: String?,
    val lead: String?,
    val jsonData: JSONDataQuoteTravel?,
    val email: String?,
    val fullName: String?,
    val mobile: String?,
    val idNumber: String?,
    val policyId: Int?,
    val ebaoQuotationNo: String?,
    val lastUpdatedBy: String?,
    val productType: String?,
    val userView: String?,
    val giveConsent: Boolean,
)
