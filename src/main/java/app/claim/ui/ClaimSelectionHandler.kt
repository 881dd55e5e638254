/*
 * Acts only when the selected claim has neither fields nor options. It then swaps the upload,
 * payment and review steps of the view model's step record for fresh defaults and submits the
 * claim for the fragment's policy. A claim with any fields or options changes nothing.
 */
package app.claim.ui

import co.obsatix.domain.models.claim.record.PaymentStep
import co.obsatix.domain.models.claim.record.ReviewStep
import co.obsatix.domain.models.claim.record.UploadDocStep
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Handle claim selection; a claim without fields and options resets the later steps and submits.
 */
internal class ClaimSelectionHandler(
    private val fragment: MakeClaimFragment,
    private val claim: co.obsatix.domain.models.claim.structure.Claim
) : () -> Unit {
    override fun invoke() {
        with(MakeClaimFragment.Companion) {
            val vm = fragment.viewModel
            val policy = fragment.policy
            if (claim.fields.isNullOrEmpty() && claim.options.isNullOrEmpty()) {
                val currentState = vm.stepRecord
                val record = currentState.value
                if (record != null) {
                    currentState.value = record.copy(
                        uploadDocStep = UploadDocStep(),
                        paymentStep = PaymentStep(),
                        reviewStep = ReviewStep()
                    )
                }
                // Submission still runs when the step record is null; in that case only the reset
                // is skipped.
                vm.submitClaim(policy)
            }
        }
    }
}
