package app.ecard.activation2

import co.obsatix.domain.models.ecard.activation.CheckActivationPayload

suspend fun InsuredPersonListViewModel.checkActivation(payload: CheckActivationPayload) {
    policyRepository.checkActivation(payload)
            .fold({ postEvent(ActivationEvent.ErrorEvent(errorHelper.toFwdError(it))) },
                    { postEvent(ActivationEvent.CheckActivationSuccessEvent(it)) }
            )
}
