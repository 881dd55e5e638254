/*
 * Symptom check reply: a message and whether to show it, both nullable.
 */
package com.belrelin.data.model.response.consult

import com.squareup.moshi.Json

data class ValidateSymptomsResponse(
    @Json(name = "message") val message: String?,
    @Json(name = "showMessage") val showMessage: Boolean?
)
