/*
 * Holds one clinic visit record as parsed by Moshi, with amount, visit date and visit number kept
 * as raw strings, not converted types.
 */
package com.belrelin.data.model.response.daltenix

import com.squareup.moshi.Json

/**
 * Every property is nullable, so JSON nulls are accepted; the last three have no Json annotation
 * and take their property names as keys.
 */
data class ClinicVisitHistoryData(
    @Json(name = "amount") val amount: String?,
    @Json(name = "benefitName") val benefitName: String?,
    @Json(name = "consultId") val consultId: String?,
    @Json(name = "consultStatus") val consultStatus: String?,
    @Json(name = "diagnosisName") val diagnosisName: String?,
    @Json(name = "patientId") val patientId: String?,
    @Json(name = "prescriptionStatus") val prescriptionStatus: String?,
    @Json(name = "providerName") val providerName: String?,
    @Json(name = "purchaseListId") val purchaseListId: String?,
    @Json(name = "visitDate") val visitDate: String?,
    @Json(name = "visitNo") val visitNo: String?,
    val isInSG: Boolean?,
    val isBuyMedication: Boolean?,
    val displayDate: String?
)
