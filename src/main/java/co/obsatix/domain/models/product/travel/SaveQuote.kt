/*
 * Immutable record of a saved travel quote: contact details, identifiers, status, dates,
 * serialized jsonData and five optional fields, with a factory yielding a blank placeholder.
 */
package co.obsatix.domain.models.product.travel

data class SaveQuote(
    val demographicQuestions: Any? = null,
    val emailAddress: String,
    val expired: Boolean,
    val fullName: String,
    val hashKey: String,
    val idNumber: String,
    val jsonData: String,
    val mobileNumber: String,
    val optField1: String,
    val optField2: String,
    val optField3: String,
    val optField4: String,
    val optField5: String,
    val productType: String,
    val productVersion: Long,
    val quotationNo: String,
    val referralCode: String,
    val status: String,
    val submittedDate: String,
    val sysPolicyNo: String,
    val userView: String,
    val policyId: Int
) {
    companion object {
        /**
         * Arguments bind by position, so demographicQuestions receives an empty string rather than
         * its null default, productVersion gets 0 and policyId -1, every other string is blank and
         * expired is false.
         */
        fun empty() = SaveQuote(
            "", "", false,"", "", "", "",
            "", "", "", "", "", "", "", 0, "",
            "", "", "", "", "", -1
        )
    }
}
