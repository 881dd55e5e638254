/*
 * Keeps the payout screen's UI state in one StateFlow and fills it from two repositories. On
 * creation two independent coroutines start: one loads the payout method section, the other
 * refreshes the profile, so either may finish first. Failures go out as one-off events, not as
 * state. The callable classes in this package write to the public mutable flow directly.
 */
package payout

import app.api2.PolicyApi
import app.api2.UserService
import app.base.BaseViewModel
import app.logging.AppLogger
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.FileType
import java.io.File
import kotlinx.coroutines.launch
import payout.PayoutState.UiState

class LifeChangePaymentViewModel(
    val policyRepository: PolicyApi,
    private val customerRepository: UserService,
    val errorHelper: ErrorHelper
) : BaseViewModel<PaymentEvent>() {
    /**
     * Writers use update or updateAndGet, which retry their copy lambda on contention, so
     * concurrent changes to different fields are not lost.
     */
    val uiStateFlow = MutableStateFlow(UiState.EMPTY)
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // isLoading is set here and cleared on both the failure and success branches, so a
            // failed load never leaves it true.
            uiStateFlow.update { it.copy(isLoading = true) }
            policyRepository.getPayoutMethod().fold(
                fnL = {
                    AppLogger.logError(it)
                    uiStateFlow.update { uiState ->
                        uiState.copy(isLoading = false)
                    }
                    sendEvent(PaymentEvent.Error(errorHelper.toFwdError(it)))
                },
                fnR = { list ->
                    uiStateFlow.update { uiState ->
                        uiState.copy(isLoading = false, payoutMethodSection = list)
                    }
                    AppLogger.logDebug(list.payoutMethod.answerField.toString())
                }
            )
        }

        viewModelScope.launch {
            // The profile refresh leaves isLoading alone, and its failure is sent as ProfileError
            // so it stays distinct from payout load errors.
            customerRepository.refreshProfile().fold(
                fnL = {
                    sendEvent(PaymentEvent.ProfileError(errorHelper.toFwdError(it)))
                },
                fnR = { it ->
                    uiStateFlow.update { uiState ->
                        uiState.copy(profile = it)
                    }
                }
            )
        }
    }

    fun getPolicyPayoutList(
        policyId: String
    ) {
        viewModelScope.launch {
            // Shares isLoading with the init load; if both run at once, whichever finishes first
            // clears the flag while the other is still pending.
            uiStateFlow.update { it.copy(isLoading = true) }
            policyRepository.getPayoutPolicy(policyId).fold(
                fnL = {
                    AppLogger.logError(it)
                    uiStateFlow.update { uiState ->
                        uiState.copy(isLoading = false)
                    }
                    sendEvent(PaymentEvent.Error(errorHelper.toFwdError(it)))
                },
                fnR = {
                    uiStateFlow.update { uiState ->
                        uiState.copy(isLoading = false, payoutPolicy = it)
                    }
                }
            )
        }
    }



    /** Adds a picked file to the attachments (AddedFileRemover takes one out again). */
    fun addFileAttachments(file: File, type: FileType) {
        uiStateFlow.update {
            it.copy(attachmentFiles = it.attachmentFiles + AddedFile(type, file, file.name, "", file.name))
        }
    }
}
