/*
 * Outcomes of a policy submit: idle, submit failure, general error or success.
 */
package app.cyber.verify

import com.belrelin.codigo.models.FwdError

sealed class SubmitState {
    object IdleState : SubmitState()
    data class SubmitError(val error: FwdError) : SubmitState()
    data class Error(val error: FwdError) : SubmitState()
    object SuccessState : SubmitState()
}
