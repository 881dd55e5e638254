/*
 * Serves ClinicVisitApi by handing each call to DalteNixRemote and returning its Either as it
 * arrives. Failures come back as AppException on the Left, and nothing is caught, retried or
 * stored here. Only updateConsultation adds a step: it maps the domain payload to a request
 * through ConsultMapper before sending it.
 */
package data.repository

import co.obsatix.domain.models.consult.UpdateConsultationPayload
import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import co.obsatix.domain.models.daltenix.ClinicVisitHistoryPayload
import co.obsatix.domain.models.daltenix.GetClaimantListResult
import app.api2.ClinicVisitApi
import app.claim.mapper.ConsultMapper
import app.errors.AppException
import app.daltenix.remote.DalteNixRemote
import util.either.Either

class DalteNixRepositoryImpl(
    private val dalteNixRemote: DalteNixRemote,
    private val consultMapper: ConsultMapper
) : ClinicVisitApi {

    /**
     * Claimant ids come from the remote policy list call, not from a separate claimant endpoint.
     */
    override suspend fun getClaimantIds(): Either<AppException, List<String>> =
        dalteNixRemote.getPolicyList()

    override suspend fun getClaimantList(nric: String): Either<AppException, GetClaimantListResult> =
        dalteNixRemote.getClaimantList(nric)

    override suspend fun updateConsultation(payload: UpdateConsultationPayload): Either<AppException, String> {
        val request = consultMapper.toRequest(payload)
        return dalteNixRemote.updateConsultation(request)
    }

    override suspend fun getVisitHistory(payload: ClinicVisitHistoryPayload): Either<AppException, List<ClinicVisitHistory>> =
        dalteNixRemote.getClinicVisitHistory(payload)
}
