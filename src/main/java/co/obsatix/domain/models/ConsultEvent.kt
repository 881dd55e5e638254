/*
 * Lists the outcomes a consult can report as a closed set, so a `when` over ConsultEvent can cover
 * every case without an else branch.
 */
package co.obsatix.domain.models

import co.obsatix.domain.models.consult.checksearchstatus.ProviderInfo

sealed class ConsultEvent {
    /**
     * Only Booked carries data, and providerInfo is nullable, so handlers must accept a booking
     * without provider details.
     */
    data class Booked(val patientId: String, val consultId: String, val providerInfo: ProviderInfo?) :
        ConsultEvent()

    object Cancelled : ConsultEvent()
    object Completed : ConsultEvent()
    object CallCompleted : ConsultEvent()
    object DocumentReady : ConsultEvent()
    object Expired : ConsultEvent()
    object Missed : ConsultEvent()
    object NotSuitable : ConsultEvent()
}
