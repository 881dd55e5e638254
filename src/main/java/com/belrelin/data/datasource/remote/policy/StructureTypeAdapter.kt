/*
 * A Moshi adapter that maps a JSON string onto StructureType and throws NotImplementedError when
 * writing.
 */
package com.belrelin.data.datasource.remote.policy

import app.claim.mapper.ClaimMapper

import co.obsatix.domain.models.claim.structure.StructureType

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class StructureTypeAdapter(private val claimMapper: ClaimMapper) {
    @FromJson
    fun fromJson(data: String): StructureType {
        // Matching is exact, and "claimType" must be camelCase. Any other string, including
        // "Payment", "claim_type" or an empty one, falls through to CLAIMANT_INFO.
        return when (data) {
            "attachment" -> StructureType.ATTACHMENT
            "review" -> StructureType.REVIEW
            "payment" -> StructureType.PAYMENT
            "claimType" -> StructureType.CLAIM_TYPE
            else -> StructureType.CLAIMANT_INFO
        }
    }

    @ToJson
    fun toJson(type: StructureType): String {
        throw NotImplementedError()
    }
}
