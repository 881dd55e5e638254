/*
 * Moshi model of one form element in a policy response: its kind, labels, value, length limit,
 * state flags, date bounds and attached events.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

/**
 * The JSON key "class" is read into classType; maxLength and isHidden alone are non-nullable, and
 * option keeps its items untyped.
 */
data class ElementData(
    val elementType: String?,
    val name: String?,
    val label: String?,
    val hint: String?,
    @field:Json(name = "class") val classType: String?,
    val value: String?,
    val type: String?,
    val text: String?,
    val maxLength: Int,

    val description: String?,
    val placeholder: String?,
    val option: List<Any>?,
    val validationErrorMsg: String?,
    val mandatoryErrorMsg: String?,
    val fieldEvent: List<FieldEventData>?,
    val isMandatory: Boolean?,
    val isReadonly: Boolean?,
    val isDisabled: Boolean?,
    val isAutofocus: Boolean?,
    val documentID: String?,
    val isAutocomplete: Boolean?,
    val isHidden: Boolean,
    val maxDate: String?,
    val minDate: String?,
    val defaultDate: String?,
    val formatDate: String?,
    val hiddenEvent: HiddenEvent?
)
