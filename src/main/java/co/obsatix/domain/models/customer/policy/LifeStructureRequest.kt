/*
 * Immutable value of four non-null strings, compared field by field.
 */
package co.obsatix.domain.models.customer.policy

data class LifeStructureRequest(
    val dob: String,
    val gender: String,
    val policyNumber: String,
    val taskGroup: String
)
