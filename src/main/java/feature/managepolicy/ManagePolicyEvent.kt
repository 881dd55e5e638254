/*
 * Event type that carries an error from the manage-policy view model to its screen.
 */
package feature.managepolicy

import com.belrelin.codigo.models.FwdError

sealed class ManagePolicyEvent {
    data class Error(val error: FwdError) : ManagePolicyEvent()
}
