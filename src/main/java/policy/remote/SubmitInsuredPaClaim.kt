/*
 * Builds a personal-accident claim request from the claim structure, the step record, the policy
 * and the main token's profile, then submits it through handleFwdCallEither. The request object is
 * built once here and handed to SubmitInsuredPaSend, which serializes it and adds the record's
 * files when it is called. SubmitInsuredPaFallback returns the response body as is, and
 * FallbackErrorResultMapper is passed as the error mapper.
 */
package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import claimrecord.toPostVisitInfoData
import claimrecord.toPreVisitInfoMap
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.claim.maid.PolicyInfoData
import com.belrelin.data.model.request.claim.pa.ClaimInsuredPARequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import util.either.Either

internal class SubmitInsuredPaClaim(
    private val remote: PolicyRemoteImpl,
    private val record: ClaimStepRecord,
    private val policy: Policy,
) : suspend (ClaimStructureData) -> Either<AppException, String> {
    override suspend fun invoke(claimStructure: ClaimStructureData): Either<AppException, String> {
        // A main token must exist before submitting: if getMainToken returns null, the non-null
        // assertion throws NullPointerException before any request is built.
        val token = remote.claimRemote.getMainToken()!!
        val mapper = remote.claimHistoryMapper
        // Product, claimant type and steps are copied straight from the structure, while its
        // structures list is remapped below together with the record and token.
        val planCode = claimStructure.product
        val claimantType = claimStructure.claimantType
        val steps = claimStructure.steps
        // The residential address is "address, unitNumber" when the policy has an address, and an
        // empty string otherwise. The request's files come from toPostVisitInfoData(false).
        val request =
            ClaimInsuredPARequest(
                product = planCode,
                claimantType = claimantType,
                steps = steps,
                attachments = record.toPostVisitInfoData(false),
                policyInfo =
                    PolicyInfoData(
                        planCat = policy.planCat,
                        policyMail = token.profile.email,
                        policyName = token.profile.name,
                        productClaim = policy.policyType,
                        customerID = policy.customerId,
                        policyEndDate = policy.endDate,
                        policyNo = policy.policyNumber,
                        policyStartDate = policy.startDate,
                        policyAddress =
                            policy.address?.let {
                                "${it.address}, ${it.unitNumber}"
                            }.orEmpty(),
                        preferredName = token.profile.preferredName,
                        mobileNumber = token.profile.mobile,
                        nric = token.profile.nric,
                    ),
                uploadImages = record.toPreVisitInfoMap(),
                structures = mapper.structureMapper.mapStructures(claimStructure.structures, record, token),
            )
        // Nothing is sent here: SubmitInsuredPaSend runs only when handleFwdCallEither invokes it,
        // so serialization and file collection happen inside that call.
        return handleFwdCallEither(
            remote.retrofit,
            SubmitInsuredPaSend(remote, request, record),
            SubmitInsuredPaFallback(),
            FallbackErrorResultMapper,
        )
    }
}
