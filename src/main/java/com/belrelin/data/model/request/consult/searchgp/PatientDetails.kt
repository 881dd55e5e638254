/*
 * Describes the patient for a GP search: allergy and medication flags, each with a description
 * list, plus coordinates, symptoms and a policy number.
 */
package com.belrelin.data.model.request.consult.searchgp

import com.squareup.moshi.Json

/**
 * No property has a default, so each of the nine values, even a null, must be passed on
 * construction.
 */
data class PatientDetails(
    @Json(name = "existingAllergies")
    val existingAllergies: Boolean?,
    @Json(name = "existingAllergiesDesc")
    val existingAllergiesDesc: List<String>?,
    @Json(name = "existingMeds")
    val existingMeds: Boolean?,
    @Json(name = "existingMedsDesc")
    val existingMedsDesc: List<String>?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "patientId")
    val patientId: String?,
    @Json(name = "symptoms")
    val symptoms: List<String>?,
    @Json(name = "policyNumber")
    val policyNumber: String?
)
