package account.activation

import app.session.SessionStorage
import app.api2.AuthService
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer

/**
 * These dependencies are read by ActivateAccountCoroutine.
 */
class ActivateAccountV2ViewModel(
    val preferenceStorage: SessionStorage,
    val authRepository: AuthService,
    val errorHelper: ErrorHelper
) : BaseViewModel<ActivateAccountResult>() {

    /**
     * This is public and mutable because the fragment and ActivateAccountCoroutine write it
     * directly.
     */
    val uiState: MutableStateFlow<ActivateAccountState> = MutableStateFlow(value = ActivateAccountState())

    // Read-only view of the state, buffered to a single element that drops older values while full
    val state: Flow<ActivateAccountState> = uiState.asStateFlow().buffer(1, BufferOverflow.DROP_OLDEST)
}
