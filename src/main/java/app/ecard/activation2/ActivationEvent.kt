/*
 * Closed set of outcomes that InsuredPersonListFragment.handleEvent branches on. Failures carry a
 * message or an FwdError, and successes carry the activation check, the activation result or the
 * benefits.
 */
package app.ecard.activation2

import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.Benefits
import co.obsatix.domain.models.ecard.activation.CheckActivation
import com.belrelin.codigo.models.FwdError

sealed class ActivationEvent {
    data class MhcECardActivationFailEvent(val msg: String) : ActivationEvent()
    /**
     * Holds no data, so handleEvent matches it by equality with the single instance.
     */
    object ProceedEvent : ActivationEvent()
    data class Error(val error: FwdError) : ActivationEvent()
    data class SuccessActivateEvent(val data: ActivateResult) : ActivationEvent()
    data class GetBenefitsSuccessEvent(val benefits: Benefits) : ActivationEvent()
    data class SuccessCheckActivationEvent(val checkActivation: CheckActivation) : ActivationEvent()
}
