/*
 * Pairs one workshop category with a required list of area ids, made Parcelable through Parcelize.
 */
package com.belrelin.codigo.models.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkshopFilters(
    val workshopCategory: String,
    val areaIds: List<String>,
): Parcelable
