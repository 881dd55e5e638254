package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * Every property is nullable, so callers must handle null for any key, and a null isMandatory
 * differs from false. The @Json annotations fix the JSON keys, so renaming a property keeps its
 * key. Only formSectionFwdAttribute and fwdRequestAttribute default to null; a direct constructor
 * call must pass every other argument.
 */
data class FieldData(

    @field:Json(name = "additionalFieldLabel")
    val additionalFieldLabel: String?,

    @field:Json(name = "fieldHint")
    val fieldHint: String?,

    @field:Json(name = "disableEvent")
    val disableEvent: DisableEventData?,

    @field:Json(name = "dialog")
    val dialog: DialogData?,

    @field:Json(name = "fieldName")
    val fieldName: String?,

    @field:Json(name = "pageNumber")
    val pageNumber: String?,

    @field:Json(name = "fieldOptions")
    val fieldOptions: List<FieldOptionData>?,

    @field:Json(name = "tooltipFieldLabel")
    val tooltipFieldLabel: String?,

    @field:Json(name = "fieldDescription")
    val fieldDescription: String?,

    @field:Json(name = "fieldValue")
    val fieldValue: String?,

    @field:Json(name = "formSectionTitle")
    val formSectionTitle: String?,

    @field:Json(name = "hiddenFieldLabel")
    val hiddenFieldLabel: String?,

    @field:Json(name = "fieldLabel")
    val fieldLabel: String?,

    @field:Json(name = "fieldMandatoryErrorMsg")
    val fieldMandatoryErrorMsg: String?,

    @field:Json(name = "fieldValidationErrorMsg")
    val fieldValidationErrorMsg: String?,

    @field:Json(name = "fieldType")
    val fieldType: String?,

    @field:Json(name = "isMandatory")
    val isMandatory: Boolean?,

    @field:Json(name = "fieldLength")
    val fieldLength: Int?,

    @field:Json(name = "formSectionFields")
    val formSectionFields: FormSectionFieldData?,

    @field:Json(name = "formSectionFwdAttribute")
    val formSectionFwdAttribute: List<Map<String, String>>? = null,

    @field:Json(name = "fwdRequestKey")
    val fwdRequestKey: String?,

    @field:Json(name = "fwdRequestAttribute")
    val fwdRequestAttribute: Map<String, String>? = null
)
