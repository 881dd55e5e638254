/*
 * Each visit-doctor call suspends and returns an Either whose Left is an AppException. The input
 * differs per call: none, an NRIC string, a request object or a payload.
 */
package app.daltenix.remote

import app.errors.AppException
import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import co.obsatix.domain.models.daltenix.ClinicVisitHistoryPayload
import co.obsatix.domain.models.daltenix.GetClaimantListResult
import com.belrelin.data.model.request.consult.UpdateConsultationRequest
import util.either.Either

/**
 * The visit-doctor calls of the backend: the customer's policies, claimants, clinic visits and the
 * consultation update.
 */
interface DalteNixRemote {
    suspend fun getPolicyList(): Either<AppException, List<String>>
    suspend fun getClaimantList(nric: String): Either<AppException, GetClaimantListResult>
    /**
     * Success carries a plain String rather than a typed result.
     */
    suspend fun updateConsultation(request: UpdateConsultationRequest): Either<AppException, String>
    suspend fun getClinicVisitHistory(payload: ClinicVisitHistoryPayload): Either<AppException, List<ClinicVisitHistory>>
}
