/*
 * Holds one medical document's id and name, read from JSON via Moshi.
 */
package com.belrelin.data.model.response.consult.detail

import com.squareup.moshi.Json

data class MedicalDocData(
    @field:Json(name = "documentId") val documentId: String? = null,
    @field:Json(name = "documentName") val documentName: String? = null
)
