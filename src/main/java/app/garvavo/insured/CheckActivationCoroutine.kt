/*
 * Checks whether the view model's policy is activated for one NRIC. It derives a numeric policy
 * type from the plan category and name, builds a CheckActivationPayload and calls the policy
 * repository. fold then runs one of the two nested handlers, and each clears the loading flag and
 * sends an ActivationState event. It reads viewModel.policy, so that lateinit property must be set
 * before invoke.
 */
package app.garvavo.insured

import app.errors.AppException
import co.obsatix.domain.models.ecard.activation.CheckActivation
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload

class CheckActivationCoroutine(
    private val viewModel: InsuredGroupViewModel,
    private val nric: String
) {
    suspend operator fun invoke() {
        val policy = viewModel.policy
        // For planCat "TR", a name containing "Single" gives 1 and one containing "Annual" gives
        // 0. Any other plan gives -1, which sends an error before loading is ever set. Single is
        // tested first, so it wins if a name contains both.
        val type = if (policy.planCat == "TR" && policy.name.contains("Single")) {
            1
        } else if (policy.planCat == "TR" && policy.name.contains("Annual")) {
            0
        } else {
            -1
        }

        if (type == -1) {
            viewModel.sendEvent(ActivationState.Error(IllegalArgumentException("Invalid policy type")))
            return
        }

        viewModel.loading.value = true

        val payload = CheckActivationPayload(
            endDate = policy.endDate,
            nric = nric,
            policyNo = policy.policyNumber,
            policyType = type
        )

        viewModel.policyRepository.checkActivation(payload)
            .fold(
                CheckActivationErrorHandler(viewModel),
                CheckActivationSuccessHandler(viewModel)
            )
    }

    class CheckActivationErrorHandler(private val viewModel: InsuredGroupViewModel) :
        (AppException) -> Unit {
        override fun invoke(error: AppException) {
            viewModel.loading.value = false
            viewModel.sendEvent(ActivationState.Error(error))
        }
    }

    class CheckActivationSuccessHandler(private val viewModel: InsuredGroupViewModel) :
        (CheckActivation) -> Unit {
        override fun invoke(result: CheckActivation) {
            result.expiryDate
            viewModel.sendEvent(ActivationState.ActivationChecked(result))
            viewModel.loading.value = false
        }
    }
}
