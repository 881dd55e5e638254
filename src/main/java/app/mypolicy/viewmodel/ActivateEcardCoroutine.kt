/*
 * Activates an e-card through the view model's policy repository and turns the outcome into an
 * event: ErrorEvent on failure, SuccessActivateEvent on success.
 */
package app.mypolicy.viewmodel

import app.policystatus.EcardActivationEvent.ErrorEvent
import app.policystatus.EcardActivationEvent.SuccessActivateEvent
import co.obsatix.domain.models.ecard.activation.ActivatePayload

class ActivateEcardCoroutine(
    val viewModel: MyPolicyViewModel,
    val payload: ActivatePayload
) {

    suspend fun activate() {
        viewModel.policyRepository.activateCard(payload).fold(
            { error ->
                val errMessage = viewModel.errorHelper.toFwdError(error)
                viewModel.sendEvent(ErrorEvent(errMessage))
            },
            {
                viewModel.sendEvent(SuccessActivateEvent(it))
                // getExpiryDate reads this field for non-Maid policies, so it needs a successful
                // activation first.
                viewModel.activateResult = it
            }
        )
    }
}
