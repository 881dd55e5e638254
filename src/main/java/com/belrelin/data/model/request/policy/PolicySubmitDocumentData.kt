package com.belrelin.data.model.request.policy

import serialization.JsonName

/**
 * Wire keys come from JsonName, so renaming these properties keeps "FileName" and "DocumentId".
 */
data class PolicySubmitDocumentData(
    @field:JsonName(name = "FileName") val fileName: String,
    @field:JsonName(name = "DocumentId") val documentId: String
)
