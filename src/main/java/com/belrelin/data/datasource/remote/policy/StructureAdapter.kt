/*
 * A Moshi adapter that turns a StructureData object into a domain Structure by delegating the
 * whole conversion to the mapper's toStructure. It only reads, because toJson throws
 * NotImplementedError.
 */
package com.belrelin.data.datasource.remote.policy

import app.claim.mapper.ClaimMapper

import co.obsatix.domain.models.claim.structure.Structure

import com.belrelin.data.model.response.claim.StructureData

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class StructureAdapter(private val claimMapper: ClaimMapper) {
    @FromJson
    fun fromJson(data: StructureData): Structure {
        return claimMapper.toStructure(data)
    }

    @ToJson
    fun toJson(structure: Structure): StructureData {
        throw NotImplementedError()
    }
}
