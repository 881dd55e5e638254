package com.belrelin.data.model.response.policy

import re.JsonName

/**
 * Section fields read underscore-prefixed keys; only hiddenEvent may be null.
 */
data class StructureElementData(
    @field:JsonName(name = "__sectionName") val sectionName: String,
    @field:JsonName(name = "__sectionDescription") val sectionDesc: String,
    val title: String,
    val subTitle: String,
    val elements: List<ElementData>,
    val hiddenEvent: HiddenEvent?
)
