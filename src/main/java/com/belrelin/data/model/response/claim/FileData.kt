package com.belrelin.data.model.response.claim

import re.g_2

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor and an absent
 * key stays null. shownIf is a list of maps, each key mapping to a list of strings.
 */
data class FileData(
    @field:g_2(name = "additionalFieldLabel")
    val additionalFieldLabel: String? = null,
    @field:g_2(name = "uploadedFiles")
    val uploadedFiles: List<String>? = null,
    @field:g_2(name = "fieldHint")
    val fieldHint: String? = null,
    @field:g_2(name = "fieldName")
    val fieldName: String? = null,
    @field:g_2(name = "shownIf")
    val shownIf: List<Map<String, List<String>>>? = null,
    @field:g_2(name = "fieldLabel")
    val fieldLabel: String? = null,
    @field:g_2(name = "fieldMandatoryErrorMsg")
    val fieldMandatoryErrorMsg: String? = null,
    @field:g_2(name = "tooltipFieldLabel")
    val tooltipFieldLabel: String? = null,
    @field:g_2(name = "isMandatoryIf")
    val isMandatoryIf: String? = null,
    @field:g_2(name = "isMandatory")
    val isMandatory: Boolean? = null,
    @field:g_2(name = "maxFiles")
    val maxFiles: Int? = null
)
