/*
 * Asks the policy repository to activate an e-card, then folds the outcome: a failure is mapped to
 * a forward error and dispatched as an ErrorEvent, while a success is dispatched and kept on the
 * view model.
 */
package mypolicy.all

import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import app.errors.AppException

internal suspend fun ActivateEcardEffect(
    viewModel: AllPoliciesViewModel, payload: ActivatePayload
) {
    viewModel.policyRepository.activateCard(payload).fold(
        fnL = { error: AppException ->
            val fwdError = viewModel.errorHelper.toFwdError(error)
            viewModel.dispatch(ViewEvent.ErrorEvent(fwdError))
        },
        fnR = { activateResult: ActivateResult ->
            viewModel.dispatch(ViewEvent.SuccessActivateEvent(activateResult))
            viewModel.activateResult = activateResult
        }
    )
}
