package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimMapperKt
import app.claim.mapper.CyberMapper
import app.claim.mapper.LifeChangePayoutMapper
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.session.SessionStorage
import app.util.date.DateFormats
import app.util.date.DateFormatter
import app.util.period.DatePeriodUtil
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.INVALID_ADDRESS
import co.obsatix.domain.models.customer.policy.MaidPolicyDetail
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyDetail
import com.belrelin.data.model.request.policy.PolicyCustomerRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.o_2
import org.threeten.bp.format.DateTimeFormatter
import tg.B_2
import util.either.Either

/**
 * Every call runs on dispatcher through handleFwdCallEither and returns an Either. Failures come
 * back as AppException through FallbackErrorResultMapper instead of being thrown.
 */
class PolicyRemoteImpl(
    private val api: PolicyService,
    private val dispatcher: B_2,
    private val claimMapper: ClaimMapperKt,
    private val claimRemote: SessionStorage,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val policyMapper: PolicyMapper,
    private val claimService: CyberMapper,
    private val lifeChangePayoutMapper: LifeChangePayoutMapper,
    private val patientIdMapper: ClaimApi,
    private val cacheStore: DateFormatter,
    private val moshi: o_2,
) : PolicyRemote {

    /** Claim structure cached for a region and claim type. */
    class ClaimStructureCache(
        val region: String,
        val type: String,
        val structure: ClaimStructureData,
    )

    /**
     * A null list from the API maps to an empty list, not an error. Missing fields become empty
     * strings, and dateOfLoss is reformatted from API_DATE to DISPLAY_DATE.
     */
    override suspend fun getClaimHistory(policyNo: String): Either<AppException, List<ClaimHistory>> {
        return handleFwdCallEither(
            dispatcher = dispatcher,
            execution = { api.getClaimHistory(policyNo) },
            mapper = { list ->

                list?.map { data ->
                    ClaimHistory(
                        claimNo = data.claimNo.orEmpty(),
                        dateOfLoss = policyMapper.dateFormatter.convertDate(
                            data.dateOfLoss.orEmpty(),
                            DateFormats.API_DATE,
                            DateFormats.DISPLAY_DATE,
                        ),
                        travelCountry = data.travelCountry.orEmpty(),
                    )
                }.orEmpty()
            },
            errorMapper = FallbackErrorResultMapper,
        )
    }

    /**
     * Missing insuredName or workPerTypeNo become empty strings, so a response with gaps still
     * succeeds.
     */
    override suspend fun getMaidPolicyDetails(policyNo: String): Either<AppException, MaidPolicyDetail> {
        return handleFwdCallEither(
            dispatcher = dispatcher,
            execution = { api.getMaidPolicyDetails(policyNo) },
            mapper = { response ->
                MaidPolicyDetail(
                    insuredName = response.insuredName.orEmpty(),
                    workPerTypeNo = response.workPerTypeNo.orEmpty(),
                )
            },
            errorMapper = FallbackErrorResultMapper,
        )
    }

    override suspend fun submitInsuredPAClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        // The claim structure for this region and type is fetched before anything is submitted,
        // because submission needs it.
        val structureResult = getCachedClaimStructure(region, type)
        // foldSuspend passes the lookup result to one of these two handlers, so a failed lookup
        // never reaches the submit step.
        return structureResult.foldSuspend(
            SubmitPaClaimMapper(),
            SubmitInsuredPaClaim(this, claimStepRecord, policy),
        )
    }

    override suspend fun getPolicyDetail(policy: Policy): Either<AppException, PolicyDetail> {
        // The profile may be null. The request is then still sent, with an empty customers list.
        val profile = claimRemote.getProfile()
        val request =
            with(policy) {
                // Several fields change names here: policyNumber goes to policyNo, systemId to
                // systemID and customerId to systemClientID.
                PolicyCustomerRequest(
                    planCat = planCat,
                    name = name,
                    policyNo = policyNumber,
                    umbrellaPolicyNo = umbrellaPolicyNo,
                    systemID = systemId,
                    systemClientID = customerId,
                    policyCID = policyCId,
                    customers = profile?.customers.orEmpty(),
                )
            }
        // Dates are converted to DISPLAY_DATE first. expiredPolicy turns the display start date
        // back into API_DATE so that both sides of daysBetween use one pattern. policyStartDate
        // and policyExpiryDate keep the raw response strings. Null non-string fields fall back to
        // Any(), totalPremium to 0.0, and the sumAssured, maturityValue and surrenderValue lists
        // pass through unchanged.
        return handleFwdCallEither(
            dispatcher = dispatcher,
            execution = { api.getPolicyCustomer(request) },
            mapper = { response ->
                val startDate =
                    policyMapper.dateFormatter.convertIsoDate(
                        response.startDate.orEmpty(),
                        DateFormats.DISPLAY_DATE,
                    )
                val expiryDate =
                    policyMapper.dateFormatter.convertIsoDate(
                        response.expiryDate.orEmpty(),
                        DateFormats.DISPLAY_DATE,
                    )

                PolicyDetail(
                    policyNo = response.policyNo.orEmpty(),
                    status = response.status.orEmpty(),
                    errorMessages = response.errorMessages ?: Any(),
                    policyStatus = response.policyStatus.orEmpty(),
                    systemId = response.systemId.orEmpty(),
                    systemClientId = response.systemClientId.orEmpty(),
                    planCode = response.planCode.orEmpty(),
                    planName = response.planName.orEmpty(),
                    planCat = response.planCat.orEmpty(),
                    planRenewal = response.planRenewal.orEmpty(),
                    startDate = startDate,
                    expiryDate = expiryDate,
                    hdbFlatType = response.hdbFlatType ?: Any(),
                    vehicleNo = response.vehicleNo.orEmpty(),
                    chassisNo = response.chassisNo ?: Any(),
                    customerId = response.customerId.orEmpty(),
                    payFreq = response.payFreq.orEmpty(),
                    paymentMethod = response.paymentMethod.orEmpty(),
                    paymentMethodDesc = response.paymentMethodDesc.orEmpty(),
                    dueDate = response.dueDate.orEmpty(),
                    totalPremium = response.totalPremium ?: 0.0,
                    sumAssuredList = response.sumAssured,
                    maturityValueList = response.maturityValue,
                    surrenderValueList = response.surrenderValue,
                    coverages = response.coverages ?: Any(),
                    financeCompany = response.financeCompany.orEmpty(),
                    financeCompanyOther = response.financeCompanyOther ?: Any(),
                    engineNo = response.engineNo ?: Any(),
                    policyAddress = response.address?.run {
                        // A missing address block becomes INVALID_ADDRESS instead of null, so
                        // policyAddress is never null. Null fields inside a present block become
                        // empty strings.
                        Address(
                            address = address.orEmpty(),
                            addressLine1 = addressLine1.orEmpty(),
                            addressLine2 = addressLine2.orEmpty(),
                            addressLine3 = addressLine3.orEmpty(),
                            addressLine4 = addressLine4.orEmpty(),
                            postalCode = postalCode.orEmpty(),
                            unitNumber = unitNumber.orEmpty(),
                            countryCode = countryCode.orEmpty(),
                            country = country.orEmpty(),
                        )
                    } ?: INVALID_ADDRESS,
                    // Compares the start date with today's date in Singapore
                    expiredPolicy = DatePeriodUtil.daysBetween(
                        policyMapper.dateFormatter.convertDate(startDate, DateFormats.DISPLAY_DATE, DateFormats.API_DATE),
                        DateTimeFormatter.ofPattern(DateFormats.API_DATE)
                            .format(ng.r_2.G(ng.o_2.k("Asia/Singapore")).a.a),
                    ) >= 0L,
                    policyStartDate = response.startDate.orEmpty(),
                    policyExpiryDate = response.expiryDate.orEmpty(),
                )
            },
            errorMapper = FallbackErrorResultMapper,
        )
    }
}
