/*
 * Immutable patient profile update request, reusing Address and Gender from the get package.
 */
package co.obsatix.domain.models.patient.update

import co.obsatix.domain.models.patient.get.Address
import co.obsatix.domain.models.patient.get.Gender

/**
 * Required fields such as patientId, requester and phoneNumber sit between defaulted ones, so
 * skipping the defaults needs named arguments; gender is nullable but has no default and must
 * always be passed.
 */
data class UpdatePatientPayload(
    val lastName: String,
    val idType: String,
    val address: Address? = null,
    val gender: Gender?,
    val patientId: String,
    val otpRequired: String? = null,
    val latitude: Double? = null,
    val dateOfBirth: String? = null,
    val idNumber: String? = null,
    val requester: String,
    val firstName: String? = null,
    val countryOfCitizenship: String? = null,
    val emailAddress: String,
    val countryCode: String,
    val phoneNumber: String,
    val idPhoto: String? = null,
    val longitude: Double? = null
)
