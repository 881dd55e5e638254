package com.belrelin.data.model.response.claim

import json.JsonName

/**
 * Every property is nullable, so callers must handle null for any key, and a null isMandatory
 * differs from false. The JsonName annotations fix the JSON keys, so renaming a property keeps its
 * key. Only formSectionFwdAttribute and fwdRequestAttribute default to null; a direct constructor
 * call must pass every other argument.
 */
data class FieldData(

    @field:JsonName(name = "additionalFieldLabel")
    val additionalFieldLabel: String?,

    @field:JsonName(name = "fieldHint")
    val fieldHint: String?,

    @field:JsonName(name = "disableEvent")
    val disableEvent: DisableEventData?,

    @field:JsonName(name = "dialog")
    val dialog: DialogData?,

    @field:JsonName(name = "fieldName")
    val fieldName: String?,

    @field:JsonName(name = "pageNumber")
    val pageNumber: String?,

    @field:JsonName(name = "fieldOptions")
    val fieldOptions: List<FieldOptionData>?,

    @field:JsonName(name = "tooltipFieldLabel")
    val tooltipFieldLabel: String?,

    @field:JsonName(name = "fieldDescription")
    val fieldDescription: String?,

    @field:JsonName(name = "fieldValue")
    val fieldValue: String?,

    @field:JsonName(name = "formSectionTitle")
    val formSectionTitle: String?,

    @field:JsonName(name = "hiddenFieldLabel")
    val hiddenFieldLabel: String?,

    @field:JsonName(name = "fieldLabel")
    val fieldLabel: String?,

    @field:JsonName(name = "fieldMandatoryErrorMsg")
    val fieldMandatoryErrorMsg: String?,

    @field:JsonName(name = "fieldValidationErrorMsg")
    val fieldValidationErrorMsg: String?,

    @field:JsonName(name = "fieldType")
    val fieldType: String?,

    @field:JsonName(name = "isMandatory")
    val isMandatory: Boolean?,

    @field:JsonName(name = "fieldLength")
    val fieldLength: Int?,

    @field:JsonName(name = "formSectionFields")
    val formSectionFields: FormSectionFieldData?,

    @field:JsonName(name = "formSectionFwdAttribute")
    val formSectionFwdAttribute: List<Map<String, String>>? = null,

    @field:JsonName(name = "fwdRequestKey")
    val fwdRequestKey: String?,

    @field:JsonName(name = "fwdRequestAttribute")
    val fwdRequestAttribute: Map<String, String>? = null
)
