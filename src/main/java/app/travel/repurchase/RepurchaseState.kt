/*
 * Sealed set of repurchase screen states; only Error carries data, a FwdError, and the other five
 * are singletons compared by identity.
 */
package app.travel.repurchase

import com.belrelin.codigo.models.FwdError

sealed class RepurchaseState {
    data class Error(val error: FwdError) : RepurchaseState()
    object IdleState : RepurchaseState()
    object LoadingState : RepurchaseState()
    object ContentState : RepurchaseState()
    object SubmittingState : RepurchaseState()
    object CompletedState : RepurchaseState()
}
