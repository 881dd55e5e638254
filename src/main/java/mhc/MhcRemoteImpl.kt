/*
 * Sends the medical card calls through EcardApi and turns each answer into an Either. The request
 * is built from the domain payload, and handleCall runs it on the given Retrofit. On success,
 * handleCall passes the body on as it is or maps it to domain Benefits; on failure,
 * ErrorResultMapper supplies the AppException. The instance holds no state beyond its injected
 * collaborators.
 */
package mhc

import app.api.EcardApi
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.ErrorResultMapper
import app.network2.handleCall
import co.obsatix.domain.models.ecard.activation.Benefits
import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import co.obsatix.domain.models.ecard.activation.MhcPolicy
import com.belrelin.data.model.request.ecard.BenefitRequest
import com.belrelin.data.model.request.ecard.EcardActivationRequest
import retrofit2.Retrofit
import util.either.Either

/**
 * The medical card service's answers come without the FwdResponse envelope, so both calls go
 * through handleCall; a missing body is an ApiError.
 */
class MhcRemoteImpl(
    private val ecardApi: EcardApi,
    private val retrofit: Retrofit,
    private val mapper: PolicyMapper,
) : MhcRemote {

    /**
     * The body is returned exactly as it arrives ({ it }) and is typed Any, so callers learn only
     * whether the call succeeded or failed with an AppException.
     */
    override suspend fun activateEcard(payload: EcardActivationPayload): Either<AppException, Any> =
        retrofit.handleCall(
            {
                // The request is built inside this lambda, so building it and making the call both
                // happen only when handleCall invokes the lambda.
                ecardApi.activateEcard(
                    with(payload) {
                        // Arguments are positional and must follow EcardActivationRequest's
                        // constructor order; the with block lets them read the payload's fields
                        // directly.
                        EcardActivationRequest(
                            capPerVisitGP, firstVisitEndDate, idNumber, name, overseaMaxMedicalExpenses,
                            policyNo, sgMaxMedicalExpenses, subsequentVisitEndDate, visitStartDate
                        )
                    }
                )
            },
            { it },
            ErrorResultMapper
        )

    /**
     * policyNumber is the id number (NRIC/FIN) of the insured person whose benefits are read. A
     * missing error message becomes an empty string.
     */
    override suspend fun getBenefits(policyNumber: String): Either<AppException, Benefits> =
        retrofit.handleCall(
            { ecardApi.getBenefits(BenefitRequest(policyNumber)) },
            { data ->
                Benefits(
                    company = data.company,
                    idNumber = data.idNumber,
                    memberType = data.memberType,
                    name = data.name,
                    policies = data.policies.map {
                        // Each policy in the answer becomes one MhcPolicy, in the same order and
                        // filled positionally; an empty list in the answer gives an empty policies
                        // list.
                        MhcPolicy(
                            it.copaymentAmount, it.copaymentType, it.endDate, it.limitPerPolicy, it.limitPerVisit,
                            it.number, it.planCode, it.providerType, it.startDate, it.terminationDate, it.visitCount
                        )
                    },
                    responseTimestamp = data.responseTimestamp,
                    specialRemarks = data.specialRemarks,
                    errorMessage = data.errorMessage ?: ""
                )
            },
            ErrorResultMapper
        )
}
