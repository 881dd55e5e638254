/*
 * Polls the consult repository for a search's status and reacts to the result inside the main view
 * model. A failed check is only logged. On success, the result's status is compared with the view
 * model's stored consultationStatus. If it differs, an update built from the stored garvavo bundle
 * and the result is sent to the dalteNix repository. The stored status is then overwritten and,
 * for the listed statuses, a matching consult event is sent.
 */
package app.consult.search

import co.obsatix.domain.models.ConsultEvent
import co.obsatix.domain.models.consult.UpdateConsultationPayload
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusPayload
import co.obsatix.domain.models.consult.checksearchstatus.ConsultationStatus
import com.belrelin.codigo.entry.main.MainViewModel
import logging.AppLogger

suspend fun MainViewModel.checkSearchStatus(
    payload: CheckSearchStatusPayload,
    consultationId: String,
    searchKey: String
) {
    consultRepository.checkSearchStatus(payload)
        .foldSuspend(
            { appException ->
                AppLogger.log("check search Status failed ==> ${appException.localizedMessage}")
            },
            { result ->
                val currentConsultationStatus = consultationStatus
                // Only report the consultation to the backend when its status has changed.
                if (currentConsultationStatus != result.status) {
                    // If no garvavo bundle is stored, nric and policyNo fall back to empty strings
                    // and the update is still sent.
                    val pref = preferenceStorage.getGarvavoBundle()
                    val resultConsultationId = result.consultationId
                    // Holds the provider's name and is null when the result carries no provider
                    // info.
                    val resultProviderId = result.providerInfo?.providerName
                    val nric = pref?.nric ?: ""
                    val policyNo = pref?.policyNo ?: ""
                    val isOversea: Boolean? = pref?.let { !it.isOversea }
                    val payload =
                        UpdateConsultationPayload(
                            nric,
                            policyNo,
                            consultationId,
                            resultConsultationId,
                            resultProviderId,
                            isOversea,
                            result.status
                        )
                    dalteNixRepository.updateConsultation(payload)
                }
                // Written after the comparison so the next poll compares against this result; it
                // is written even when the status is unchanged.
                consultationStatus = result.status
                // Events go out on every call, not only on a change: two BOOKED polls in a row
                // send Booked twice but update the backend once.
                when (result.status) {
                    ConsultationStatus.BOOKED -> sendConsultEvent(
                        ConsultEvent.Booked(
                            consultationId,
                            searchKey,
                            result.providerInfo
                        )
                    )

                    ConsultationStatus.EXPIRED -> sendConsultEvent(ConsultEvent.Expired)
                    ConsultationStatus.CANCELED -> sendConsultEvent(ConsultEvent.Cancelled)
                    ConsultationStatus.CALL_COMPLETED -> sendConsultEvent(
                        ConsultEvent.CallCompleted
                    )

                    ConsultationStatus.COMPLETED -> sendConsultEvent(ConsultEvent.Completed)
                    ConsultationStatus.MISSED -> sendConsultEvent(ConsultEvent.Missed)
                    ConsultationStatus.NOT_SUITABLE -> sendConsultEvent(ConsultEvent.NotSuitable)
                    else -> {

                    }
                }
                // Logged whether or not an event was sent; any status not listed in the when sends
                // no event.
                AppLogger.logStatus("search status ==> ${result.status}")
            }
        )
}
