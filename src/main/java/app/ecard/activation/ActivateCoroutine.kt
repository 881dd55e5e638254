/*
 * Activates the card through policyRepository; the first fold branch clears activationStatus and
 * sends a ClaimEvent with the converted error, and the second sends ActivationSuccess and stores
 * activateResult.
 */
package app.ecard.activation

import co.obsatix.domain.models.ecard.activation.ActivatePayload

suspend fun EcardActivationViewModel.activate(payload: ActivatePayload) {
    return policyRepository.activateCard(payload).fold(
        {
            activationStatus.value = false
            sendEvent(AllPoliciesAction.ClaimEvent(errorHelper.toFwdError(it)))
        }, {
            sendEvent(AllPoliciesAction.ActivationSuccess(res = it))
            activateResult = it
        }
    )
}
