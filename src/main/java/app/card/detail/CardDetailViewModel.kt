/*
 * Holds the card detail screen's state in a StateFlow that other code reads. Every change goes
 * through update with copy, so each change emits a new immutable CardUiState.
 * CopyCardInfoCoroutine reads the card number from this state and flips the copied-alert flag
 * through setCopiedMessageShown.
 */
package app.card.detail

import app.base.BaseViewModel
import app.session.SessionStorage
import app.session2.ContextHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CardDetailViewModel(val copyToClipboard: ContextHolder, val preferenceStorage: SessionStorage) : BaseViewModel<Any>() {
    var job: Job? = null
    /**
     * Starts from CardUiState defaults, and init overwrites the card fields right after.
     */
    private val mutableState = MutableStateFlow(BravoZaDetailState.CardUiState())
    val state = mutableState.asStateFlow()

    private val secondaryMutableState = MutableStateFlow(BravoZaDetailState.UiState())
    val secondaryState = secondaryMutableState.asStateFlow()

    /**
     * Runs once per instance, so collectors see the card number, CVV, name and expiry already
     * filled in.
     */
    init {
        mutableState.update {
            it.copy(
                cardAccountNo = "4242 4242 4242 4242",
                cardCvv = "123",
                name = "Alex Morgan",
                expires = "11/25"
            )
        }
    }

    fun setCopiedMessageShown(show: Boolean) {
        mutableState.update { it.copy(showCopiedMessageAlert = show) }
    }

    /** Shows or hides the full card number and CVV. */
    fun toggleDetail() {
        mutableState.update { it.copy(showDetail = !it.showDetail) }
    }

    /**
     * Each call flips the current value, so two calls return lockCard to where it started.
     */
    fun toggleLock() {
        mutableState.update { it.copy(lockCard = !it.lockCard) }
    }
}
