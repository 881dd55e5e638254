package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.claim.maid.PolicyInfoData
import com.belrelin.data.model.request.claim.pa.ClaimInsuredPARequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import util.either.Either

/**
 * Builds the insured PA request from the claim structure, record and policy, then submits it
 * through the shared call handler.
 */
internal class SubmitInsuredPaClaim(
    private val remote: PolicyRemoteImpl,
    private val record: ClaimStepRecord,
    private val policy: Policy,
) : suspend (ClaimStructureData) -> Either<AppException, String> {
    override suspend fun invoke(claimStructure: ClaimStructureData): Either<AppException, String> {
        // Throws NullPointerException when there is no main token. This happens before any request
        // is built or sent.
        val token = remote.claimRemote.getMainToken()!!
        val mapper = remote.claimHistoryMapper
        val planCode = claimStructure.product
        val claimantType = claimStructure.claimantType
        val steps = claimStructure.steps
        // The residential address is "address, unitNumber" when the policy has an address, and an
        // empty string otherwise. The request's files come from recordFiles(false).
        val request =
            ClaimInsuredPARequest(
                planCode = planCode,
                claimantType = claimantType,
                steps = steps,
                files = record.recordFiles(false),
                policyInfo =
                    PolicyInfoData(
                        effectiveDate = policy.planCat,
                        email = token.profile.email,
                        insuredName = token.profile.name,
                        policyType = policy.policyType,
                        initialClaimDate = policy.customerId,
                        issuanceDate = policy.endDate,
                        policyNumber = policy.policyNumber,
                        preferredNameAsInPassbook = policy.startDate,
                        residentialAddress =
                            policy.address?.let {
                                "${it.address}, ${it.unitNumber}"
                            }.orEmpty(),
                        title = token.profile.preferredName,
                        trimaxNumber = token.profile.mobile,
                        type = token.profile.nric,
                    ),
                narratives = record.recordFields(),
                structures = mapper.structureMapper.mapStructures(claimStructure.structures, record, token),
            )
        // The response string is passed through SubmitInsuredPaFallback unchanged. Errors are
        // mapped by FallbackErrorResultMapper.
        return handleFwdCallEither(
            dispatcher = remote.dispatcher,
            call = SubmitInsuredPaSend(remote, request, record),
            fallback = SubmitInsuredPaFallback(),
            errorResultMapper = FallbackErrorResultMapper,
        )
    }
}
