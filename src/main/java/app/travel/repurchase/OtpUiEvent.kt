package app.travel.repurchase

import com.belrelin.codigo.models.FwdError

/**
 * One-off events of the repurchase screen, handled in TravelRepurchaseFragment.handleEvent.
 */
sealed class OtpUiEvent {
    data class ErrorEvent(val error: FwdError) : OtpUiEvent()
}
