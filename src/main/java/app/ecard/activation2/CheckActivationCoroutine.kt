/*
 * Runs the repository's activation check and turns its result into an event: a converted error on
 * failure, or the check result on success.
 */
package app.ecard.activation2

import co.obsatix.domain.models.ecard.activation.CheckActivationPayload

suspend fun EcardActivationViewModel.checkActivation(payload: CheckActivationPayload) {
    policyRepository.checkActivation(payload)
            .fold({ postEvent(ActivationEvent.Error(errorHelper.toFwdError(it))) },
                    { postEvent(ActivationEvent.SuccessCheckActivationEvent(it)) }
            )
}
