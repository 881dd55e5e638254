/*
 * Holds three optional consent strings, for mail, SMS and phone, each defaulting to null.
 */
package co.obsatix.domain.models.product.travel.payload

data class XsellOthers(
    val consentMail: String? = null,
    val consentSMS: String? = null,
    val consentTele: String? = null
)
