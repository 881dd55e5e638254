/*
 * Builds an e-card activation payload from the view model's insured person and policy, then sends
 * it to the policy repository. The outcome goes back as view model events: a failure sends a fail
 * event with the error's localized message or a fallback text, and a success sends a no-data
 * event.
 */
package app.mypolicy.viewmodel

import app.mypolicy.viewmodel.MyPolicyViewModel.Companion.formatExpiryDate
import datetime.DateHelper
import app.policystatus.EcardActivationEvent
import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import org.threeten.bp.format.DateTimeFormatter

class EcardActivationRunner(
    private val viewModel: MyPolicyViewModel
) {
    suspend fun run() {
        val expiryPolicyDate = viewModel.formatExpiryDate()

        val insuredPersonNricId = viewModel.insuredPerson.nric
        val insuredPersonFullName =
            viewModel.insuredPerson.fullName.ifEmpty { viewModel.uiState.value.data.fullName }
        // A missing coverage amount becomes 0 instead of failing.
        val overseaCoverage = viewModel.policy.overseaMaxMedicalExpenses?.toInt() ?: 0
        val policyNumber = viewModel.policy.policyNumber
        val sgCoverage = viewModel.policy.sgMaxMedicalExpenses?.toInt() ?: 0
        val expiryDate = viewModel.formatExpiryDate()
        val effectiveDate =
            DateTimeFormatter.ofPattern("dd/MM/yyyy").format(DateHelper.now())

        val ecardActivationPayload = EcardActivationPayload(
            capPerVisitGP = "500",
            firstVisitEndDate = expiryPolicyDate,
            idNumber = insuredPersonNricId,
            name = insuredPersonFullName,
            overseaMaxMedicalExpenses = overseaCoverage,
            policyNo = policyNumber,
            sgMaxMedicalExpenses = sgCoverage,
            subsequentVisitEndDate = expiryDate,
            visitStartDate = effectiveDate
        )

        // fnL handles the error side and fnR the success side, whose value is not used.
        viewModel.policyRepository.activateEcard(ecardActivationPayload)
            .fold(
                fnL = { e ->
                    val errorMessage = e.localizedMessage ?: "Something Went Wrong."
                    viewModel.sendEvent(
                        EcardActivationEvent.MhcEcardActivationFailEvent(errorMessage)
                    )
                },
                fnR = {
                    viewModel.sendEvent(EcardActivationEvent.NoDataEvent)
                }
            )
    }
}
