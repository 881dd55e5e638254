/*
 * A Moshi adapter that turns a JSON string into DialogType. Serializing back throws
 * NotImplementedError.
 */
package com.belrelin.data.datasource.remote.policy

import app.claim.mapper.ClaimMapper

import co.obsatix.domain.models.claim.structure.DialogType

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DialogTypeAdapter(private val claimMapper: ClaimMapper) {
    @FromJson
    fun fromJson(data: String): DialogType {
        // Matching is exact and case-sensitive, so "Submit", an empty string or any unknown value
        // becomes DISPLAY.
        return when (data) {
            "submit" -> DialogType.SUBMIT
            "action" -> DialogType.ACTION
            else -> DialogType.DISPLAY
        }
    }

    @ToJson
    fun toJson(type: DialogType): String {
        throw NotImplementedError()
    }
}
