/*
 * Response to a patient-id update; every property is nullable and defaults to null, so any key
 * missing from the JSON leaves that property null.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class UpdatePatientIdResponse(
    @field:Json(name = "data") val data: String? = null,
    @field:Json(name = "code") val code: Int? = null,
    @field:Json(name = "title") val title: String? = null,
    @field:Json(name = "message") val message: String? = null,
    @field:Json(name = "currentDateTime") val currentDateTime: String? = null
)
