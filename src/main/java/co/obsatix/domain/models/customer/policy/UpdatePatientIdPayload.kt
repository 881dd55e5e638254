/*
 * Carries a patient ID with its NRIC and policy number as one immutable value.
 */
package co.obsatix.domain.models.customer.policy

data class UpdatePatientIdPayload(
    val patientId: String,
    val nric: String,
    val policyNo : String
)
