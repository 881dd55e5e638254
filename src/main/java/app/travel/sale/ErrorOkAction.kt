package app.travel.sale

import app.fatca.nav.SubmissionResult
import cyber.success.CyberSuccessFragment
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus

/**
 * Runs once the payment session is refreshed after an ErrorResult: opens the failed-payment
 * screen with the result's message.
 */
internal class ErrorOkAction(
    private val host: ProductSaleHostFragment,
    private val result: SubmissionResult.ErrorResult,
) : () -> Unit {
    override fun invoke() {
        host.navigator.navigate(
            CyberSuccessFragment.newInstance(
                status = PaymentStatus.FAILED,
                message = result.message
            ),
            null
        )
    }
}
