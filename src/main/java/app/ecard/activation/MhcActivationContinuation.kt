/*
 * Sends an e-card activation request built from the view model's state and reports the outcome
 * through the view model's event stream. Both branches set activationStatus to false. A failure is
 * mapped by errorHelper into a ClaimEvent, and a success emits ContinueToEcard.
 */
package app.ecard.activation

import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

suspend fun mhcEcardActivation(viewModel: EcardActivationViewModel) {
    // Missing medical-expense limits are sent as 0, and policy and policyNo must already be set.
    viewModel.policyRepository.activateEcard(
        EcardActivationPayload(
            "500",
            viewModel.formatExpiryDate(),
            viewModel.resolveNric(),
            viewModel.getFullName(),
            viewModel.policy.overseaMaxMedicalExpenses ?: 0,
            viewModel.policyNo,
            viewModel.policy.sgMaxMedicalExpenses ?: 0,
            viewModel.formatExpiryDate(),
            DateTimeFormatter.ofPattern("dd/MM/yyyy").format(LocalDate.now())
        )
    ).fold({
        viewModel.activationStatus.value = false
        viewModel.sendEvent(AllPoliciesAction.ClaimEvent(viewModel.errorHelper.toFwdError(it)))
    }, {
        viewModel.activationStatus.value = false
        viewModel.sendEvent(AllPoliciesAction.ContinueToEcard)
    })
}
