package com.belrelin.data.model.response.daltenix

import re.FieldName

data class ClinicVisitHistoryData(
    @FieldName(name = "amount") val amount: String?,
    @FieldName(name = "benefitName") val benefitName: String?,
    @FieldName(name = "consultId") val consultId: String?,
    @FieldName(name = "consultStatus") val consultStatus: String?,
    @FieldName(name = "diagnosisName") val diagnosisName: String?,
    @FieldName(name = "patientId") val patientId: String?,
    @FieldName(name = "prescriptionStatus") val prescriptionStatus: String?,
    @FieldName(name = "providerName") val providerName: String?,
    @FieldName(name = "purchaseListId") val purchaseListId: String?,
    @FieldName(name = "visitDate") val visitDate: String?,
    @FieldName(name = "visitNo") val visitNo: String?,
    val isInSG: Boolean?,
    val isBuyMedication: Boolean?,
    val displayDate: String?
)
