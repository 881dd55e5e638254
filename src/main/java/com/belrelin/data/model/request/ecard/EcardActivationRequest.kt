/*
 * Request body for e-card activation that carries identity, policy number, visit start and end
 * dates and spending caps, each under its Moshi key.
 */
package com.belrelin.data.model.request.ecard

import com.squareup.moshi.Json

/**
 * The GP per-visit cap and every date travel as strings; only the two maximum medical-expense
 * fields are integers.
 */
data class EcardActivationRequest(
    @Json(name = "capPerVisitGP") val capPerVisitGP: String,
    @Json(name = "firstVisitEndDate") val firstVisitEndDate: String,
    @Json(name = "idNumber") val idNumber: String,
    @Json(name = "name") val name: String,
    @Json(name = "overseaMaxMedicalExpenses") val overseaMaxMedicalExpenses: Int,
    @Json(name = "policyNo") val policyNo: String,
    @Json(name = "sgMaxMedicalExpenses") val sgMaxMedicalExpenses: Int,
    @Json(name = "subsequentVisitEndDate") val subsequentVisitEndDate: String,
    @Json(name = "visitStartDate") val visitStartDate: String
)
