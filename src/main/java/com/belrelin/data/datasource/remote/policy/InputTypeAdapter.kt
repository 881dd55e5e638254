/*
 * A Moshi adapter that takes a whole FieldData object, not a single string, and derives a
 * FieldInputType from it through the mapper's inferInputType. Serializing back is not supported
 * and throws NotImplementedError.
 */
package com.belrelin.data.datasource.remote.policy

import app.claim.mapper.ClaimMapper

import co.obsatix.domain.models.claim.structure.FieldInputType

import com.belrelin.data.model.response.claim.FieldData

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InputTypeAdapter(private val claimMapper: ClaimMapper) {
    @FromJson
    fun fromJson(data: FieldData): FieldInputType {
        return claimMapper.inferInputType(data)
    }

    @ToJson
    fun toJson(type: FieldInputType): FieldData {
        throw NotImplementedError()
    }
}
