/*
 * Immutable value holding identity, policy number, type and date strings, an optional image file
 * and two flags; isSG defaults to true.
 */
package co.obsatix.domain.models.ecard.activation

import java.io.File

data class ActivatePayload(
    val fullName: String?,
    val isSG: Boolean = true,
    val isSeeDoctorOverseas: Boolean,
    val nric: String?,
    val policyNo: String?,
    val policyType: Int,
    val policyStartDate: String,
    val policyEndDate: String,
    val date: String?,
    val image: File?,
    val groupPlan: String?
)
