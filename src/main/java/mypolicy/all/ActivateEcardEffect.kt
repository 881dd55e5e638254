package mypolicy.all

import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import app.errors.AppException

private suspend fun ActivateEcardEffect(
    viewModel: AllPoliciesViewModel, payload: ActivatePayload
) {
    // Errors are converted through errorHelper before dispatch; on success the result is
    // dispatched first, then stored in activateResult.
    viewModel.policyRepository.activateCard(payload).fold(
        ifLeft = { error: AppException ->
            val fwdError = viewModel.errorHelper.toFwdError(error)
            viewModel.dispatch(AllPoliciesAction.ErrorAction(fwdError))
        },
        ifRight = { activateResult: ActivateResult ->
            viewModel.dispatch(AllPoliciesAction.ActivateResultAction(activateResult))
            viewModel.activateResult = activateResult
        }
    )
}
