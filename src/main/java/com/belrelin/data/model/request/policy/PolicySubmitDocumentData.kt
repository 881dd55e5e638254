package com.belrelin.data.model.request.policy

import com.squareup.moshi.Json

/**
 * Wire keys come from @Json, so renaming these properties keeps "FileName" and "DocumentId".
 */
data class PolicySubmitDocumentData(
    @field:Json(name = "FileName") val fileName: String,
    @field:Json(name = "DocumentId") val documentId: String
)
