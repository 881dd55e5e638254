/*
 * Outcomes of a cancel request, posted from the view model to its fragment.
 */
package app.di.repository

import com.belrelin.codigo.models.FwdError

sealed class CancelPolicyEvent {
    object SuccessEvent : CancelPolicyEvent()
    data class Error(val error: FwdError) : CancelPolicyEvent()
}
