/*
 * A Moshi adapter that reads a JSON string into ClaimantType by delegating to the mapper's
 * parseClaimantType. Writing back throws NotImplementedError, so the adapter only works for
 * reading.
 */
package com.belrelin.data.datasource.remote.policy

import app.claim.mapper.ClaimMapper

import co.obsatix.domain.models.claim.structure.ClaimantType

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ClaimantTypeAdapter(private val claimMapper: ClaimMapper) {
    @FromJson
    fun fromJson(data: String): ClaimantType {
        return claimMapper.parseClaimantType(data)
    }

    @ToJson
    fun toJson(type: ClaimantType): String {
        throw NotImplementedError()
    }
}
