/*
 * Loads the insured persons of the view model's policy for the stored profile's NRIC and publishes
 * them to viewModel.insuredPersons. Loading is set before the repository call and cleared by
 * whichever handler fold runs. The error handler sends no event, so after a failure insuredPersons
 * keeps whatever value it held before.
 */
package app.garvavo.insured

import app.errors.AppException
import co.obsatix.domain.models.ecard.InsuredDetail

class GetInsuredPersonsCoroutine(
    private val viewModel: InsuredGroupViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        val nric = viewModel.preferenceStorage.getProfile()?.nric ?: ""
        val policyNumber = viewModel.policy.policyNumber ?: ""

        viewModel.policyRepository.getInsuredDetail(nric, policyNumber).fold(
            GetInsuredPersonsErrorHandler(viewModel),
            GetInsuredPersonsSuccessHandler(viewModel)
        )
    }

    class GetInsuredPersonsErrorHandler(private val viewModel: InsuredGroupViewModel) :
        (AppException) -> Unit {
        override fun invoke(error: app.errors.AppException) {
            viewModel.loading.value = false
        }
    }

    class GetInsuredPersonsSuccessHandler(private val viewModel: InsuredGroupViewModel) :
        (InsuredDetail) -> Unit {
        override fun invoke(insuredDetail: InsuredDetail) {
            viewModel.loading.value = false
            viewModel.insuredPersons.value = insuredDetail.lanlaRia
        }
    }
}
