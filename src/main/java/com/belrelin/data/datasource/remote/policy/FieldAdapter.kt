/*
 * A Moshi adapter that converts a parsed FieldData object into a domain Field through the mapper's
 * toField. The toJson direction throws NotImplementedError.
 */
package com.belrelin.data.datasource.remote.policy

import app.claim.mapper.ClaimMapper

import co.obsatix.domain.models.claim.structure.Field

import com.belrelin.data.model.response.claim.FieldData

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FieldAdapter(private val claimMapper: ClaimMapper) {
    @FromJson
    fun fromJson(data: FieldData): Field {
        // The second argument is always passed as 0.
        return claimMapper.toField(data, 0)
    }

    @ToJson
    fun toJson(field: Field): FieldData {
        throw NotImplementedError()
    }
}
