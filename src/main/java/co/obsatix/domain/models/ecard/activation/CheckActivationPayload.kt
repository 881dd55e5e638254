/*
 * Immutable value of end date, nric, policy number and type; no field is nullable.
 */
package co.obsatix.domain.models.ecard.activation

data class CheckActivationPayload(
    val endDate: String,
    val nric: String,
    val policyNo: String,
    val policyType: Int
)
