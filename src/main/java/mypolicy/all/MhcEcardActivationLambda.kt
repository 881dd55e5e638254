/*
 * Builds an e-card activation payload from the view model's insured person, its policy and today's
 * date. It sends the payload through the policy repository and reports the outcome as a view
 * event.
 */
package mypolicy.all

import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter

internal suspend fun mhcEcardActivation(viewModel: AllPoliciesViewModel) {
    // Missing expense limits default to 0, both end dates come from formatEndDate, and the start
    // date is today as dd/MM/yyyy. A left result sends MhcEcardActivationFailEvent; a right result
    // sends EmptyEvent.
    viewModel.policyRepository
        .activateEcard(
            EcardActivationPayload(
                capPerVisitGP = "500",
                firstVisitEndDate = viewModel.formatEndDate(),
                idNumber = viewModel.insuredPerson.nric,
                name =
                    viewModel.insuredPerson.fullName.ifEmpty {
                        // Used only when the insured person's fullName is empty.
                        viewModel.insuredName
                    },
                overseaMaxMedicalExpenses = viewModel.policy.overseaMaxMedicalExpenses ?: 0,
                policyNo = viewModel.policy.policyNumber,
                sgMaxMedicalExpenses = viewModel.policy.sgMaxMedicalExpenses ?: 0,
                subsequentVisitEndDate = viewModel.formatEndDate(),
                visitStartDate =
                    DateTimeFormatter.ofPattern("dd/MM/yyyy").format(
                        DateHelper.now(),
                    ),
            ),
        ).fold(
            fnL = { viewModel.sendEvent(ViewEvent.MhcEcardActivationFailEvent(it.localizedMessage ?: "Something Went Wrong.")) },
            fnR = { viewModel.sendEvent(ViewEvent.EmptyEvent) },
        )
}
