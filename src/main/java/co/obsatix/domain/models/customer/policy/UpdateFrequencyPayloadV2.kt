/*
 * Bundles personal and contact details with policy, quotation and product identifiers, a
 * cancelPolicy flag and answerValue; unlike UpdateFrequencyPayload, it is not Serializable.
 */
package co.obsatix.domain.models.customer.policy

data class UpdateFrequencyPayloadV2(
    val nric: String,
    val fullName: String,
    val email: String,
    val dob: String,
    val gender: String,
    val smoker: String,
    val mobile: String,
    val policyNumber: String,
    val quotationNo: String,
    val productName: String,
    val productId: String,
    val cancelPolicy: Boolean,
    val answerValue: String
)
