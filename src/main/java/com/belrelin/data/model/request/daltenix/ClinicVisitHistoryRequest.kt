package com.belrelin.data.model.request.daltenix

import re.g_2

/**
 * All three fields are required strings, and the year is sent as text rather than a number.
 */
data class ClinicVisitHistoryRequest(
    @g_2(name = "nric")
    val nric: String,

    @g_2(name = "policyNo")
    val policyNo: String,

    @g_2(name = "year")
    val year: String
)
