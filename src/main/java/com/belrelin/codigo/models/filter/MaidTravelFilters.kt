/*
 * Parcelable filter whose fields both have defaults, so it can be built with no arguments. The
 * areaIds field can still be null if null is passed explicitly.
 */
package com.belrelin.codigo.models.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaidTravelFilters(
    val areaIds:List<String>? = listOf(),
    val filterType:String = ""
):Parcelable
