/*
 * Moshi model for one car-renewal add-on entry, holding its identity, description, premium
 * figures, selection flag, image and excess settings. Every property is nullable with a null
 * default, so an absent key leaves that value null.
 */
package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

data class AddonDataList(
    @field:Json(name = "id")
    val id: String? = null,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "desc")
    val desc: String? = null,
    @field:Json(name = "type")
    val type: String? = null,
    @field:Json(name = "loading")
    val loading: Double? = null,
    @field:Json(name = "net_premium")
    val netPremium: Double? = null,
    @field:Json(name = "is_selected")
    val isSelected: Boolean? = null,
    @field:Json(name = "image_file_name")
    val imageFileName: String? = null,

    @field:Json(name = "defaultExcess")
    val defaultExcess: Long? = null,

    @field:Json(name = "excessOverride")
    val excessOverride: Long? = null,

    @field:Json(name = "excessAdjustmentList")
    val excessAdjustmentList: List<Long>? = null,

    @field:Json(name = "displayOrder")
    val displayOrder: Long? = null
)
