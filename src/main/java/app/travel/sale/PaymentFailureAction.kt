/*
 * Shows the failed-payment screen with the error message from a submit failure, pushed through the
 * host's navigator.
 */
package app.travel.sale

import app.fatca.nav.SubmissionResult
import cyber.success.CyberSuccessFragment
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus

internal class PaymentFailureAction(
    private val host: ProductSaleHostFragment,
    private val result: SubmissionResult,
) : () -> Unit {
    override fun invoke() {
        // Only a SubmitFailedResult is accepted; any other result throws ClassCastException here.
        val submitResult = result as SubmissionResult.SubmitFailedResult
        host.navigator.navigate(
            CyberSuccessFragment.newInstance(
                status = PaymentStatus.FAILED,
                message = submitResult.error.message
            ),
            null
        )
    }
}
