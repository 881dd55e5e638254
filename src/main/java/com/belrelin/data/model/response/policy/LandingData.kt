/*
 * Describes one landing section: Moshi reads its name and description from double-underscore keys,
 * alongside its title, subtitle and elements.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class LandingData(
    @field:Json(name = "__sectionName")
    val sectionName: String,

    @field:Json(name = "__sectionDescription")
    val sectionDesc: String,

    val title: String,

    val subTitle: String,

    val elements: List<LandingElementData>

)
