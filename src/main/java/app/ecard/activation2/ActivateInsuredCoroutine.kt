/*
 * Asks the repository to activate a card; a failure posts an error event, and a success posts a
 * success event.
 */
package app.ecard.activation2

import co.obsatix.domain.models.ecard.activation.ActivatePayload

suspend fun EcardActivationViewModel.activateInsured(payload: ActivatePayload) {
    policyRepository.activateCard(payload)
            .fold({ postEvent(ActivationEvent.Error(errorHelper.toFwdError(it))) },
                    {
                        // The result is stored before the event is posted, so observers handling
                        // the event can already read activateResult.
                        activateResult = it
                        postEvent(ActivationEvent.SuccessActivateEvent(it))
                    }
            )
}
