/*
 * Bundles five required string filter fields into a value that Parcelize makes Parcelable, so it
 * can be passed through Android Intents or Bundles.
 */
package com.belrelin.codigo.models.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IHFilters(
    val country: String,
    val state: String,
    val region: String,
    val city: String,
    val type: String
): Parcelable
