/*
 * Closed set of events the main view model sends, as the coroutines and actions in this package
 * do. Because the class is sealed, a when over MainEvent can be exhaustive without an else branch.
 * The objects carry no data and are singletons, while the data classes compare by their fields.
 */
package com.belrelin.codigo.entry.main

import app.cyber.redeem.CyberPayloadData
import co.obsatix.domain.models.consult.checksearchstatus.ProviderInfo
import com.belrelin.codigo.models.FwdError

sealed class MainEvent {
    data class Error(
        val error: FwdError
    ) : MainEvent()

    object Dismissed : MainEvent()
    object Cancelled : MainEvent()
    object Acknowledged : MainEvent()
    object ContinueSearchEvent : MainEvent()
    object NoCurrentConsultationEvent : MainEvent()
    object LogoutEvent : MainEvent()

    /**
     * OpenVideoCallAction casts to this type, and isInSg chooses which of its two document screens
     * opens.
     */
    data class DocumentIsReady(
        val patientId: String,
        val consultId: String,
        val isInSg: Boolean
    ) : MainEvent()

    data class ConsultationBooked(
        val patientId: String,
        val consultId: String,
        val providerInfo: ProviderInfo?,
        val hasJoinedCall: Boolean
    ) : MainEvent()

    /**
     * Built by CheckUpdateCoroutine on each master data emission even when updateAvailable is
     * false. OpenStoreLinkAction reads updateUrl from it.
     */
    data class NewUpdateEvent(
        val updateAvailable: Boolean,
        val versionCode: Int,
        val versionName: String,
        val updateUrl: String,
        val title: String,
        val message: String
    ) : MainEvent()

    /**
     * Has the same fields as NewUpdateEvent but is a separate type, so a when can tell forced and
     * optional updates apart.
     */
    data class ForceUpdateEvent(
         val updateAvailable: Boolean,
         val versionCode: Int,
         val versionName: String,
         val updateUrl: String,
         val title: String,
         val message: String
    ): MainEvent()

    data class MaintenanceEvent(
        val maintenanceMode: Boolean,
        val title: String,
        val message: String
    ): MainEvent()

    data class UrgentEvent(
        val urgent: Boolean,
        val title: String,
        val message: String
    ) : MainEvent()

    data class GoToCyberRedeem(
        val payloadData: CyberPayloadData
    ) : MainEvent()
}
