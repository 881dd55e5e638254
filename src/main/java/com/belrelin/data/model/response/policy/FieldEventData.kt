/*
 * Entry of ElementData.fieldEvent: non-null element name plus option strings.
 */
package com.belrelin.data.model.response.policy

data class FieldEventData(
    val elementName: String,
    val optionSelect: List<String>
)
