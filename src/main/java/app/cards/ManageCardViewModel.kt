package app.cards

import app.api2.UserService
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.cards.ManageCardState.ManageCardUiState

class ManageCardViewModel(
    val customerRepository: UserService,
    val errorHelper: ErrorHelper
) : BaseViewModel<ManageCardEffect>() {

    /**
     * Collectors read state, a read-only view, so only updateState can change it.
     */
    private val mutableState = MutableStateFlow(ManageCardUiState.empty)
    val state = mutableState.asStateFlow()

    // Atomically replaces the UI state with the result of transform.
    fun updateState(transform: ManageCardUiState.() -> ManageCardUiState) {
        // update may run transform more than once under contention, so transform should have no
        // side effects.
        mutableState.update(transform)
    }

    /** Shows the message as the screen's toast; null clears it. */
    fun setError(message: String?) = updateState { copy(toastMessage = message ?: "") }
}
