package com.belrelin.data.model.response.policy

import re.g_2

/**
 * All fields are non-null, and the annotated names carry a double-underscore prefix.
 */
data class LandingData(
    @field:g_2(name = "__sectionName")
    val sectionName: String,

    @field:g_2(name = "__sectionDescription")
    val sectionDesc: String,

    val title: String,

    val subTitle: String,

    val elements: List<LandingElementData>

)
