/*
 * Builds a travel claim request from the claim structure, the step record and the signed-in token,
 * mapping the structures through the shared ClaimStructureMapper.
 */
package app.claim.mapper

import claimrecord.toPostVisitInfoData
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import com.belrelin.data.model.response.claim.ClaimStructureData

class ClaimTravelRequestMapper(
    private val structureRequestMapper: ClaimStructureMapper,
) {
    fun map(
        claimStructure: ClaimStructureData,
        record: ClaimStepRecord,
        mainToken: MainToken,
    ): ClaimTravelRequest {
        // Product, claimant type and steps are copied unchanged. Attachments pass true as the only
        // argument to toPostVisitInfoData, where the maid mapper passes false for
        // ignoreConsultStartDate.
        return ClaimTravelRequest(
            product = claimStructure.product,
            claimantType = claimStructure.claimantType,
            attachments = record.toPostVisitInfoData(
                true,
            ),
            structures = structureRequestMapper.mapStructures(
                claimStructure = claimStructure.structures,
                claimStepRecord = record,
                mainToken = mainToken,
            ),
            steps = claimStructure.steps,
        )
    }
}
