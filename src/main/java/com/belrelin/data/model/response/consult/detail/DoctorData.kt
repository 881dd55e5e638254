/*
 * Holds doctor fields from a consult-detail JSON response, read via Moshi.
 */
package com.belrelin.data.model.response.consult.detail

import com.squareup.moshi.Json

/**
 * Every property defaults to null when its key is absent.
 */
data class DoctorData(
    @field:Json(name = "name") val name: String? = null,
    @field:Json(name = "doctorProfilePic") val doctorProfilePic: String? = null,
    @field:Json(name = "type") val type: String? = null,
    @field:Json(name = "consultTime") val consultTime: String? = null
)
