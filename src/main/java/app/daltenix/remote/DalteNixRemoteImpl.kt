/*
 * Implements the DalteNix remote calls on top of DalteNixService. Each method hands
 * handleFwdCallEither the service call, a success mapper that turns the response into the returned
 * value, and an error mapper that turns failures into an AppException. The same Retrofit instance
 * is passed along on every call. Three methods share FallbackErrorResultMapper, while
 * updateConsultation supplies its own error mapper, which can still produce a Right. The class
 * holds only read-only constructor fields, so the calls have no required order.
 */
package app.daltenix.remote

import app.api.DalteNixService
import app.claim.mapper.DalteNixMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.util.date.DateFormatter
import co.obsatix.domain.models.daltenix.Claimant
import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import co.obsatix.domain.models.daltenix.ClinicVisitHistoryPayload
import co.obsatix.domain.models.daltenix.GetClaimantListResult
import com.belrelin.data.model.request.consult.UpdateConsultationRequest
import com.belrelin.data.model.request.daltenix.ClinicVisitHistoryRequest
import com.belrelin.data.model.request.daltenix.GetClaimantListRequest
import retrofit2.Retrofit
import util.either.Either

internal class DalteNixRemoteImpl(
    private val mapper: DalteNixMapper,
    private val retrofit: Retrofit,
    private val service: DalteNixService,
) : DalteNixRemote {

    /**
     * Only the response's policies list is kept, and it is returned in the order the service sent
     * it.
     */
    override suspend fun getPolicyList(): Either<AppException, List<String>> = handleFwdCallEither(
        retrofit = retrofit,
        serviceMethod = { service.getPolicyList() },
        successMapper = { it.policies },
        errorMapper = FallbackErrorResultMapper
    )

    /**
     * The NRIC is wrapped in a GetClaimantListRequest. Each returned claimant is reduced to its
     * name and NRIC, keeping the response order.
     */
    override suspend fun getClaimantList(nric: String): Either<AppException, GetClaimantListResult> =
        handleFwdCallEither(
            retrofit = retrofit,
            serviceMethod = { service.getClaimantList(GetClaimantListRequest(nric)) },
            successMapper = { it ->
                GetClaimantListResult(
                    it.claimants.map { claimant -> Claimant(claimant.name, claimant.nric) },
                )
            },
            errorMapper = FallbackErrorResultMapper,
        )

    /**
     * A successful response is returned as it stands, since the success mapper is the identity.
     */
    override suspend fun updateConsultation(
        request: UpdateConsultationRequest
    ): Either<AppException, String> = handleFwdCallEither(
        retrofit = retrofit,
        serviceMethod = { service.updateConsultation(request) },
        successMapper = { it },
        errorMapper = {
            // An error code of 0 still counts as success and carries the message
            when (it?.errorCode) {
                // Missing fields in a failure fall back to defaults. For example, a null error
                // body gives Left(ApiError) with the generic message, the title "Error" and error
                // code -1.
                0 -> Either.Right(it?.errorMsg ?: "")
                else -> Either.Left(AppException.ApiError(
                    message = it?.errorMsg ?: "Something went wrong. Please try again.",
                    title = it?.errorTitle ?: "Error",
                    errorCode = it?.errorCode ?: -1
                ))
            }

        },
    )

    /**
     * The payload's NRIC, policy number and year are copied into a ClinicVisitHistoryRequest. A
     * null visits list yields an empty result instead of a failure.
     */
    override suspend fun getClinicVisitHistory(
        payload: ClinicVisitHistoryPayload
    ): Either<AppException, List<ClinicVisitHistory>> = handleFwdCallEither(
        retrofit = retrofit,
        serviceMethod = {
            service.getClinicVisitHistory(
                ClinicVisitHistoryRequest(
                    nric = payload.nric,
                    policyNo = payload.policyNo,
                    year = payload.year,
                )
            )
        },
        successMapper = { response ->
            response.visits.orEmpty().map {
                // The date arrives as day/month/year with a numeric month and is reformatted to
                // use the abbreviated month name. A missing date is passed on as an empty string.
                val visitDate =
                    DateFormatter.convertDate(
                        date = it.visitDate.orEmpty(),
                        originPattern = "dd/MM/yyyy",
                        targetPattern = "dd MMM yyyy"
                    )
                val benefitName = it.benefitName.orEmpty()
                val diagnosisName = it.diagnosisName.orEmpty()
                val providerName = it.providerName.orEmpty()
                val visitNo = it.visitNo.orEmpty()
                val amount = it.amount.orEmpty()
                // Status text is normalised into an enum-like key, so "In Progress" becomes
                // "IN_PROGRESS". A missing status becomes the lowercase "none", which differs from
                // every normalised value.
                val consultStatus =
                    it.consultStatus?.uppercase()?.replace(" ", "_") ?: "none"
                val consultId = it.consultId ?: ""
                val patientId = it.patientId ?: ""
                val prescriptionStatus = it.prescriptionStatus.orEmpty()
                val purchaseListId = it.purchaseListId ?: ""
                // Missing flags default to false, so a visit with no data counts as neither in SG
                // nor buying medication.
                val inSG = it.isInSG ?: false
                val buyMedication = it.isBuyMedication ?: false
                val displayDate = it.displayDate ?: ""
                // Every field of the domain object is non-null after the defaults above, so
                // consumers need no null checks.
                ClinicVisitHistory(
                    amount = amount,
                    benefitName = benefitName,
                    consultId = consultId,
                    consultStatus = consultStatus,
                    diagnosisName = diagnosisName,
                    patientId = patientId,
                    prescriptionStatus = prescriptionStatus,
                    providerName = providerName,
                    purchaseListId = purchaseListId,
                    visitDate = visitDate,
                    displayDate = displayDate,
                    visitNo = visitNo,
                    isInSG = inSG,
                    isBuyMedication = buyMedication
                )
            }
        },
        errorMapper = FallbackErrorResultMapper
    )
}
