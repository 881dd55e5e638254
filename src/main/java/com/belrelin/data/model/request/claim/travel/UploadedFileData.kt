/*
 * Pairs a form field name with its uploaded files, used as claim attachments.
 */
package com.belrelin.data.model.request.claim.travel

import com.squareup.moshi.Json

data class UploadedFileData(
    @field:Json(name = "fieldName") val fieldName:String,
    @field:Json(name = "uploadedFiles") val uploadedFiles:List<String>
)
