package com.belrelin.codigo.entry.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.ConsultEvent
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusPayload
import co.obsatix.domain.models.consult.checksearchstatus.ConsultationStatus
import co.obsatix.domain.models.bravoza.result.CardStatus
import app.travel.errors.ErrorHelper
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.consult.search.cancelSearch
import app.consult.search.checkSearchStatus
import app.consult.search.feedEvent
import app.consult.search.saveContactToZenvoto
import app.cyber.redeem.CyberPayloadData
import app.domain.policy.PolicyLookup
import app.api2.AuthService
import app.api2.ClinicVisitApi
import app.api2.ConsultEventService
import app.api2.ConsultService
import app.api2.DoubleValueStore
import app.api2.FirebaseService
import app.api2.PatientApi
import app.session.SessionStorage
import app.session2.ContactSaver
import app.session2.LogoutUseCase
import app.session2.SessionExpiryCalculator

class MainViewModel(
    val authRepository: AuthService,
    val consultRepository: ConsultService,
    val consultEventRepository: ConsultEventService,
    val preferenceStorage: SessionStorage,
    val firebaseRepository: FirebaseService,
    val patientRepository: PatientApi,
    val dalteNixRepository: ClinicVisitApi,
    logoutUseCase: LogoutUseCase,
    val getSessionExpiryTimeUseCase: SessionExpiryCalculator,
    val saveContactToZenvotoUseCase: ContactSaver,
    val getPolicyByPolicyNo: PolicyLookup,
    val errorHelper: ErrorHelper,
    val bravoZaRepository: DoubleValueStore
) : BaseViewModel<MainEvent>() {

    var pollTimer: Timer? = null
    var pollJob: Job? = null
    var consultationStatus: ConsultationStatus? = null
    val eCardVisible = MutableLiveData<Boolean>()
    var pollingEnabled = true

    /**
     * True while the user came in through a cyber link with an access token.
     */
    var loggedWithCyber = false

    /**
     * The consultation whose status is polled, as patient id and consultation id.
     */
    var activeConsultation: Pair<String, String>? = null

    init {
        // Whether the e-card should be shown, from the stored profile and the card status; this flow is not collected
        val cardStatusChannel = Channel<CardStatus>()
        combine(preferenceStorage.profileFlow, cardStatusChannel.receiveAsFlow()) { profile, cardStatus ->
            if (profile == null) {
                false
            } else {
                cardStatus.cardIssued && cardStatus.allowCard
            }
        }
        // Hands on consultEvents, a source apart from the channel that sendConsultEvent feeds (so an
        // event does not come straight back here); cancelled with viewModelScope when cleared.
        viewModelScope.launch {
            consultEventRepository.consultEvents.collect { event ->
                sendConsultEvent(event)
            }
        }
    }

    /**
     * Stop the timer immediately when the viewmodel is done
     */
    override fun onCleared() {
        // viewModelScope cancels pollJob by itself, but the Timer is not tied to the scope and
        // would keep firing and launching into a cancelled scope.
        stopPolling()
    }

    @Synchronized
    fun startPolling(patientId: String, consultId: String) {
        pollTimer?.cancel() // Cancel existing if calling again
        // Timer(false) runs on its own non-daemon thread, unbound to viewModelScope; first check 5
        // s after the call, then every 5 s.
        pollTimer = Timer(false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val searchPayload = CheckSearchStatusPayload(
                        consultId = consultId,
                        patientId = patientId
                    )

                    // Cancelling the previous check keeps at most one in flight; a check still
                    // running when the next tick fires is dropped.
                    synchronized(this@MainViewModel) {
                        if (pollTimer !== this@apply) return
                        pollJob?.cancel()
                        pollJob = null
                        pollJob = viewModelScope.launch {
                            checkSearchStatus(searchPayload, patientId, consultId)
                        }
                    }
                }
            }, 5 * 1000, 5 * 1000)
        }
    }

    /**
     * Safe to call repeatedly or before startPolling; both fields end null, so a later
     * startPolling begins fresh.
     */
    @Synchronized
    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
        pollTimer?.cancel()
        pollTimer = null
    }

    // -------------------- consult event ---------------------------
    fun sendConsultEvent(event: ConsultEvent) {
        // Each event gets its own coroutine, so the collector never waits on feedEvent.
        viewModelScope.launch {
            feedEvent(event = event)
        }
    }
    // -------------------- consult event ---------------------------

    /**
     * Polls the active consultation, if there is one.
     */
    fun startPolling() {
        activeConsultation?.let { (patientId, consultId) -> startPolling(patientId, consultId) }
    }

    fun setActiveConsultation(patientId: String, consultId: String) {
        activeConsultation = patientId to consultId
        if (pollingEnabled) startPolling(patientId, consultId)
    }

    fun clearActiveConsultation() {
        stopPolling()
        activeConsultation = null
    }

    fun onConsultationStarted(consultId: String, patientId: String) = setActiveConsultation(patientId, consultId)

    fun onConsultationEnded(consultId: String, patientId: String) = clearActiveConsultation()

    /** Stops following the request and cancels its GP search on the backend. */
    fun cancelConsultRequest(patientId: String, consultId: String) {
        clearActiveConsultation()
        viewModelScope.launch { cancelSearch(consultId, patientId) }
    }

    fun checkRedeemablePayload(payload: CyberPayloadData) {
        viewModelScope.launch { CheckRedeemablePayloadCoroutine(this@MainViewModel, payload).execute() }
    }

    /**
     * Saves the logged-in user as the marketing SDK's contact.
     */
    fun onLoginSuccess() {
        viewModelScope.launch { saveContactToZenvoto() }
    }
}
