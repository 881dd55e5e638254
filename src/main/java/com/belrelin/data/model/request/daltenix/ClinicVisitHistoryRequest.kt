/*
 * Moshi-serialized body carrying an NRIC, policy number and year, all as non-null strings.
 */
package com.belrelin.data.model.request.daltenix

import com.squareup.moshi.Json

data class ClinicVisitHistoryRequest(
    @Json(name = "nric")
    val nric: String,

    @Json(name = "policyNo")
    val policyNo: String,

    @Json(name = "year")
    val year: String
)
