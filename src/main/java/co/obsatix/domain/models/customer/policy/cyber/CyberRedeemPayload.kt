/*
 * Plain immutable records that nest payment and holder details inside one redemption payload; as
 * data classes they get value equality and copy from their constructor properties.
 */
package co.obsatix.domain.models.customer.policy.cyber

/**
 * Only the four identifier fields are nullable; saveCard and all other fields must always be
 * given.
 */
data class CyberRedeemPayload(
    val effectiveDate: String,
    val paymentDetails: PaymentDetails,
    val policyHolderDetails: PolicyHolderDetails,
    val proposalDate: String,
    val umbrellaPolicyId: String,
    val planCat: String,
    val sessionID: String?,
    val transactionID: String?,
    val orderID: String?,
    val cardTokenID: String?,
    val saveCard: Boolean
) {
    /**
     * Only promoCode and promoValue may be null; amount alone is numeric, and other values stay
     * unparsed strings.
     */
    data class PaymentDetails(
        val amount: Int,
        val creditExpiryDate: String,
        val currencyCode: String,
        val customerConsentCreditCard: String,
        val marketingConsent: String,
        val merchantId: String,
        val merchantReference: String,
        val partyName: String,
        val paymentAccount: String,
        val paymentMode: String,
        val promoCode: String?,
        val promoPercentage: String,
        val promoValue: String?,
        val token: String,
        val transactionReference: String
    )

    /**
     * Every holder field is a non-null string with no format checks here.
     */
    data class PolicyHolderDetails(
        val blockHouseNo: String,
        val dob: String,
        val email: String,
        val fullAddress: String,
        val fullName: String,
        val gender: String,
        val mobileNo: String,
        val nric: String,
        val postCode: String,
        val preferredName: String,
        val streetName: String
    )
}
