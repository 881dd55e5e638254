package app.ecard.activation2

import co.obsatix.domain.models.ecard.activation.ActivatePayload

suspend fun InsuredPersonListViewModel.activateInsured(payload: ActivatePayload) {
    policyRepository.activateCard(payload)
            .fold({ postEvent(ActivationEvent.ErrorEvent(errorHelper.toFwdError(it))) },
                    {
                        activateResult = it
                        postEvent(ActivationEvent.ActivateSuccessEvent(it))
                    }
            )
}
