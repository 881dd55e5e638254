/*
 * Holds the redeem screen's state in separate MutableStateFlows, each exposed through a read-only
 * StateFlow, and sends screen events through the base class. loadCyberRalteZaCoverage raises
 * isLoadingFlow, fetches the balance, lowers the flag again and, on success, stores the amount as
 * the price in uiState; on failure it emits an Error event. The inquiry coroutine and submitRedeem
 * read cyberPayloadData, so it must be assigned first, and submitRedeem also needs
 * insuranceContent. That coroutine writes its results back into uiState and calls clearRalteZa on
 * failure.
 */
package app.cyber.redeem

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import app.util.date.DateFormatter
import app.travel.errors.ErrorHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import app.api2.PolicyApi
import app.api2.UserService

internal class CyberRedeemViewModel(val policyRepository: PolicyApi,
                                    val customerRepository: UserService,
                                    val errorHelper: ErrorHelper,
                                    private val dateFormatter: DateFormatter
) : BaseViewModel<CyberRedeemEvent>() {
    /**
     * Goes true when a balance fetch starts and false when it ends, on either branch.
     */
    internal val isLoadingFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = isLoadingFlow.asStateFlow()
    var insuranceContent: CyberInsuranceContent? = null

    lateinit var cyberPayloadData: CyberPayloadData

    val coverageState = MutableStateFlow(CyberRedeemUiState.UiState.EMPTY)
    val coverageStateFlow: StateFlow<CyberRedeemUiState.UiState> = coverageState.asStateFlow()

    /**
     * Writes only the loading field of uiState; this is separate from isLoadingFlow, which
     * loadCyberRalteZaCoverage drives.
     */
    fun setUiFlag(loading: Boolean) {
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(loading = loading))) break
        }
    }

    fun loadCyberRalteZaCoverage() {
        while (true) {
            val value = isLoadingFlow.value
            // The new value does not depend on the old one, so the loop ends at the first
            // successful compareAndSet.
            if (isLoadingFlow.compareAndSet(value, true)) break
        }
        viewModelScope.launch {
            customerRepository.fetchBalance()
                .fold({
                    AppLogger.d(it.message)
                    sendEvent(CyberRedeemEvent.Error(errorHelper.toFwdError(it)))
                    // Loading is cleared here too, after the error event, so a failed fetch does
                    // not leave the flag raised.
                    while (true) {
                        val value = isLoadingFlow.value
                        if (isLoadingFlow.compareAndSet(value, false)) break
                    }
                }, { amount ->
                    while (true) {
                        val value = isLoadingFlow.value
                        if (isLoadingFlow.compareAndSet(value, false)) break
                    }
                    // The price is written in a new coroutine launched after the flag was cleared,
                    // so it lands after loading has already gone false.
                    viewModelScope.launch {
                        uiState.emit(
                            uiState.value.copy(ralteZa = uiState.value.ralteZa.copy(price = amount))
                        )
                    }
                })
        }
    }

    fun submitRedeem() {
        val content = insuranceContent
        // With no insuranceContent nothing is sent, so Next can fire only after it has been
        // assigned.
        if (content != null) {
            // The content is copied with the current ralteZa, so Next carries the price, order id
            // and applied flag as they stand now.
            val updated = content.copy(ralteZa = uiState.value.ralteZa)
            sendEvent(CyberRedeemEvent.Next(updated, cyberPayloadData))
        }
    }

    /**
     * Starts at Timer.ZERO; this class sets nothing else into it.
     */
    internal val pendingStatus = MutableStateFlow(CyberRedeemUiState.Timer.ZERO)
    val pendingStatusFlow: StateFlow<CyberRedeemUiState.Timer> = pendingStatus.asStateFlow()

    internal val cardState = MutableStateFlow(CyberRedeemUiState.Benefits.EMPTY)
    val cardStateFlow: StateFlow<CyberRedeemUiState.Benefits> = cardState.asStateFlow()

    /** Opens or closes the detail of [benefit] in the benefits list; the other rows keep theirs. */
    fun toggleBenefitItem(benefit: CyberRedeemUiState.Benefit) {
        cardState.update { section ->
            section.copy(benefits = section.benefits.map {
                // Rows are matched by equality with benefit, so every row equal to it flips its
                // detail flag.
                if (it == benefit) it.withShownDetail(!it.isShownDetail) else it
            })
        }
    }

    /**
     * Starts from a default RalteZaUiState; the inquiry coroutine and clearRalteZa write into its
     * ralteZa part.
     */
    val uiState = MutableStateFlow(CyberRedeemUiState.RalteZaUiState())
    val uiStateFlow: StateFlow<CyberRedeemUiState.RalteZaUiState> = uiState.asStateFlow()

    /**
     * Only the applied flag is reset; price and order id are kept.
     */
    fun clearRalteZa() {
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value,
                    value.copy(ralteZa = value.ralteZa.copy(isApplied = false)))
            ) break
        }
    }
}
