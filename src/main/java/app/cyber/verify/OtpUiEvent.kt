package app.cyber.verify

import com.belrelin.codigo.models.FwdError

/**
 * One-off events of the cyber verify view model: a mapped error, the outcome of creating the
 * payment transaction (LoadedState carries its error, ErrorState follows its success).
 */
sealed class OtpUiEvent {
    data class ErrorEvent(val error: FwdError) : OtpUiEvent()
    data class LoadedState(val error: FwdError) : OtpUiEvent()
    object ErrorState : OtpUiEvent()
}
