/*
 * Carries one file-upload field decoded by Moshi from a claim response: its labels, hint, error
 * text, mandatory rules, a file limit and the uploaded file entries.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * Each property defaults to null, so any key absent from the JSON stays null and callers must
 * handle that.
 */
data class FileData(
    @field:Json(name = "additionalFieldLabel")
    val additionalFieldLabel: String? = null,
    @field:Json(name = "uploadedFiles")
    val uploadedFiles: List<String>? = null,
    @field:Json(name = "fieldHint")
    val fieldHint: String? = null,
    @field:Json(name = "fieldName")
    val fieldName: String? = null,
    @field:Json(name = "shownIf")
    val shownIf: List<Map<String, List<String>>>? = null,
    @field:Json(name = "fieldLabel")
    val fieldLabel: String? = null,
    @field:Json(name = "fieldMandatoryErrorMsg")
    val fieldMandatoryErrorMsg: String? = null,
    @field:Json(name = "tooltipFieldLabel")
    val tooltipFieldLabel: String? = null,
    @field:Json(name = "isMandatoryIf")
    val isMandatoryIf: String? = null,
    @field:Json(name = "isMandatory")
    val isMandatory: Boolean? = null,
    @field:Json(name = "maxFiles")
    val maxFiles: Int? = null
)
