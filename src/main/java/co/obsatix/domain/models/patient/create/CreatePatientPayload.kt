/*
 * Holds all inputs for creating a patient as one read-only value: identity document, contact
 * details, coordinates and postal address, with the birth date kept as a string.
 */
package co.obsatix.domain.models.patient.create

import co.obsatix.domain.models.patient.get.Gender

/**
 * Only gender and idPhoto may be null; every other field must be given.
 */
data class CreatePatientPayload(
    val lastName: String,
    val idType: String,
    val gender: Gender?,
    val otpRequired: String,
    val latitude: Double,
    val dateOfBirth: String,
    val idNumber: String,
    val requester: String,
    val firstName: String,
    val countryOfCitizenship: String,
    val emailAddress: String,
    val phoneNumber: String,
    val countryCode: String,
    val idPhoto: String?,
    val longitude: Double,
    val country: String,
    val city: String,
    val postalCode: String,
    val street1: String,
    val street2: String,
)
