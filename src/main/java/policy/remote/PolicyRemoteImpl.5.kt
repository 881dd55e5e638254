package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMapperKt
import app.claim.mapper.CyberMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.session.SessionStorage
import app.util.date.DateFormatter
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.cyber.CyberContentPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import com.belrelin.data.model.request.policy.LifePolicyRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tg.CoroutineDispatcherHolder
import util.either.Either

/**
 * As a singleton, one instance and its cachedClaimStructure are shared by every caller in the
 * injector component.
 */
@Singleton
class PolicyRemoteImpl @Inject constructor(
    private val api: PolicyService,
    private val dispatcher: CoroutineDispatcherHolder,
    private val claimMapper: ClaimMapperKt,
    private val sessionStorage: SessionStorage,
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val cyberMapper: CyberMapper,
    private val patientIdMapper: ClaimApi,
    private val cacheStore: DateFormatter,
    private val moshi: Moshi
) : PolicyRemote {

    /**
     * Keeps the region and type with the structure so a lookup for a different pair does not reuse
     * it.
     */
    private class CachedClaimStructure(
        val region: String,
        val type: String,
        val structure: ClaimStructureData
    )

    /**
     * While null, every structure lookup goes to fetchClaimStructure.
     */
    private var cachedClaimStructure: CachedClaimStructure? = null

    /**
     * The claim is submitted only after the claim structure for this region and type is available;
     * if getting it fails, that error is returned unchanged and nothing is submitted.
     */
    override suspend fun submitFamilyPAClaim(
        region: String,
        type: String,
        claim: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> =
        getCachedClaimStructure(region, type).foldSuspend(
            mapSuccess = { submitFwdClaim(claim, policy, it) },
            mapError = { Either.Left(it) }
        )

    override suspend fun fetchClaimStructure(region: String, type: String): Either<AppException, ClaimStructureData> = withContext(Dispatchers.IO) {
        api.getClaimStructure(region, type)
    }

    override suspend fun requestLifePolicy(policy: Policy): Any {
        // With no stored profile the request is still sent, with an empty customers list.
        val profile = sessionStorage.getProfile()
        val request = LifePolicyRequest(
            policyNumber = policy.policyNumber,
            systemId = policy.systemId,
            policyCid = policy.policyCId,
            customerId = policy.customerId,
            umbrellaPolicyNo = policy.umbrellaPolicyNo,
            policyName = policy.name,
            planCat = policy.planCat,
            customers = profile?.customers ?: listOf()
        )
        return handleFwdCallEither(
            coroutineDispatcherHolder = dispatcher,
            requestBlock = {
                api.getPolicyType(request)
            },
            responseMapper = {
                mapLifePolicy(it)
            },
            errorMapper = FallbackErrorResultMapper
        )
    }

    override suspend fun fetchPolicyOverview() = handleFwdCallEither(
        coroutineDispatcherHolder = dispatcher,
        requestBlock = {
            api.getPolicyOverview()
        },
        responseMapper = {
            mapPolicyOverview(it)
        },
        errorMapper = FallbackErrorResultMapper
    )

    override suspend fun getCyberContent(payload: CyberContentPayload): Either<AppException, CyberInsuranceContent> {
        return handleFwdCallEither(
            coroutineDispatcherHolder = dispatcher,
            requestBlock = {
                api.getCyberContent(cyberMapper.toCyberContentRequest(payload))
            },
            responseMapper = { data ->
                cyberMapper.toCyberInsuranceContent(data)
            },
            errorMapper = FallbackErrorResultMapper
        )
    }

    /**
     * policyNo goes into the request body and is also handed to mapPolicyInfo with the response.
     */
    override suspend fun fetchPolicyInfo(policyNo: String, poid: String) = handleFwdCallEither(
        coroutineDispatcherHolder = dispatcher,
        requestBlock = { api.getInsuranceDetail(com.belrelin.data.model.request.policy.InsuranceDetailBody(policyNo, poid)) },
        responseMapper = { mapPolicyInfo(it, policyNo) },
        errorMapper = FallbackErrorResultMapper
    )

    // Reuses the last fetched claim structure when region and type match.
    private suspend fun getCachedClaimStructure(region: String, type: String): Either<AppException, ClaimStructureData> {
        // A stored structure is returned only when both region and type equal the ones it was
        // stored with; otherwise the network is queried.
        cachedClaimStructure?.let { c ->
            if ((type == c.type) && (region == c.region)) {
                return Either.Right(c.structure)
            }
        }
        // Any failure from fetchClaimStructure is passed on as Left with the same exception.
        return fetchClaimStructure(region, type).fold({ Either.Left(it) }, { Either.Right(it) })
    }

}
