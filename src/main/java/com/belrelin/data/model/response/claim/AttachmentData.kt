package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * Attachment data.
 */
data class AttachmentData(
    @field:Json(name = "claimType") val claimType: String?,
    @field:Json(name = "files") val files: List<FileData>?
)
