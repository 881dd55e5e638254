package com.belrelin.data.model.request.consult.searchgp

import re.g_2

/**
 * No defaults here: callers must pass every field, even if only null. Nothing keeps each Boolean
 * flag consistent with its Desc list.
 */
data class PatientDetails(
    @g_2(name = "existingAllergies")
    val existingAllergies: Boolean?,
    @g_2(name = "existingAllergiesDesc")
    val existingAllergiesDesc: List<String>?,
    @g_2(name = "existingMeds")
    val existingMeds: Boolean?,
    @g_2(name = "existingMedsDesc")
    val existingMedsDesc: List<String>?,
    @g_2(name = "latitude")
    val latitude: Double?,
    @g_2(name = "longitude")
    val longitude: Double?,
    @g_2(name = "patientId")
    val patientId: String?,
    @g_2(name = "symptoms")
    val symptoms: List<String>?,
    @g_2(name = "policyNumber")
    val policyNumber: String?
)
