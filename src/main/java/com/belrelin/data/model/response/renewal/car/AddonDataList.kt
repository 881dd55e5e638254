package com.belrelin.data.model.response.renewal.car

import serialization.SerializedName

/**
 * Each annotation name is the wire key, mixing snake_case and camelCase, so renaming a property
 * leaves its key unchanged. Every field is nullable with a null default, so callers must handle an
 * absent value.
 */
data class AddonDataList(
    @field:SerializedName(name = "id")
    val id: String? = null,
    @field:SerializedName(name = "name")
    val name: String? = null,
    @field:SerializedName(name = "desc")
    val desc: String? = null,
    @field:SerializedName(name = "type")
    val type: String? = null,
    @field:SerializedName(name = "loading")
    val loading: Double? = null,
    @field:SerializedName(name = "net_premium")
    val netPremium: Double? = null,
    @field:SerializedName(name = "is_selected")
    val isSelected: Boolean? = null,
    @field:SerializedName(name = "image_file_name")
    val imageFileName: String? = null,

    @field:SerializedName(name = "defaultExcess")
    val defaultExcess: Long? = null,

    @field:SerializedName(name = "excessOverride")
    val excessOverride: Long? = null,

    @field:SerializedName(name = "excessAdjustmentList")
    val excessAdjustmentList: List<Long>? = null,

    @field:SerializedName(name = "displayOrder")
    val displayOrder: Long? = null
)
