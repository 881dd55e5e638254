/*
 * Builds a maid claim request from the claim structure, the step record, the customer's policy and
 * the signed-in token. Structure entries go through the shared ClaimStructureMapper. Policy dates
 * are reformatted with DateFormatter. Contact and identity fields come from the token's profile.
 * Pre-visit and post-visit data are read from the record through the claimrecord extensions.
 */
package app.claim.mapper

import app.util.date.DateFormatConstants
import app.util.date.DateFormatter
import claimrecord.toPostVisitInfoData
import claimrecord.toPreVisitInfoMap
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest
import com.belrelin.data.model.request.claim.maid.PolicyInfoData
import com.belrelin.data.model.response.claim.ClaimStructureData

public class ClaimMaidRequestMapper(
    private val structureRequestMapper: ClaimStructureMapper,
    private val dateFormatter: DateFormatter,
) {
    /**
     * Product, claimant type and steps are copied straight from the structure. Attachments are
     * built with ignoreConsultStartDate set to false, where the travel mapper passes true.
     */
    public fun map(
        claimStructure: ClaimStructureData,
        record: ClaimStepRecord,
        policy: Policy,
        mainToken: MainToken,
    ): ClaimMaidRequest {
        return ClaimMaidRequest(
            product = claimStructure.product,
            claimantType = claimStructure.claimantType,
            structures = structureRequestMapper.mapStructures(
                claimStructure = claimStructure.structures,
                claimStepRecord = record,
                mainToken = mainToken,
            ),
            steps = claimStructure.steps,
            policyInfo = PolicyInfoData(
                planCat = policy.planCat,
                policyMail = mainToken.profile.email,
                policyName = mainToken.profile.name,
                productClaim = policy.policyType,
                customerID = policy.customerId,
                policyEndDate = dateFormatter.convertDate(
                    policy.endDate,
                    DateFormatConstants.INPUT_DATE_FORMAT,
                    DateFormatConstants.OUTPUT_DATE_FORMAT,
                ).ifEmpty { policy.endDate },
                policyNo = policy.policyNumber,
                policyStartDate = dateFormatter.convertDate(
                    policy.startDate,
                    DateFormatConstants.INPUT_DATE_FORMAT,
                    DateFormatConstants.OUTPUT_DATE_FORMAT,
                ).ifEmpty {
                    // When convertDate returns an empty string, the unconverted start date is sent
                    // instead; the end date above uses the same fallback.
                    policy.startDate
                },
                policyAddress = policy.address?.let {
                    // The address and unit number are joined with a comma and a space, so address
                    // "A" and unit "B" give "A, B". A null address gives an empty string.
                    it.address + ", " + it.unitNumber
                }.orEmpty(),
                preferredName = mainToken.profile.preferredName,
                nric = mainToken.profile.nric,
                mobileNumber = mainToken.profile.mobile,
            ),
            uploadImages = record.toPreVisitInfoMap(),
            attachments = record.toPostVisitInfoData(
                ignoreConsultStartDate = false,
            ),
        )
    }
}
