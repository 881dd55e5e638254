package com.belrelin.data.model.response.consult

import json.JsonName

/**
 * There are no defaults, so Kotlin callers must pass both values, even when they are null.
 */
data class ValidateSymptomsResponse(
    @JsonName(name = "message") val message: String?,
    @JsonName(name = "showMessage") val showMessage: Boolean?
)
