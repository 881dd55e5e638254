package com.belrelin.data.model.request.claim.travel

import re.g_2

/**
 * Groups the uploadedFiles strings under one fieldName; both are required, but the list may be
 * empty.
 */
data class UploadedFileData(
    @field:g_2(name = "fieldName") val fieldName:String,
    @field:g_2(name = "uploadedFiles") val uploadedFiles:List<String>
)
