/*
 * One structure section: a name and description read from the double-underscore JSON keys, a
 * title, a subtitle, its ElementData list and an optional HiddenEvent.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class StructureElementData(
    @field:Json(name = "__sectionName") val sectionName: String,
    @field:Json(name = "__sectionDescription") val sectionDesc: String,
    val title: String,
    val subTitle: String,
    val elements: List<ElementData>,
    val hiddenEvent: HiddenEvent?
)
