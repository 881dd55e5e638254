package com.belrelin.data.model.response.consult.detail

import re.g_2

/**
 * Every property is nullable and defaults to null, so callers must null-check each one.
 */
data class DoctorData(
    @field:g_2(name = "name") val name: String? = null,
    @field:g_2(name = "doctorProfilePic") val doctorProfilePic: String? = null,
    @field:g_2(name = "type") val type: String? = null,
    @field:g_2(name = "consultTime") val consultTime: String? = null
)
