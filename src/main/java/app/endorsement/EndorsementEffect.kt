/*
 * One-off outcomes the endorsement screen acts on, posted through the view model's sendEffect. The
 * data variants carry an error, a cancel flag with its process, or a payment page payload.
 */
package app.endorsement

import com.belrelin.codigo.models.FwdError
import payment.webview.PaymentWebViewPayload

sealed class EndorsementEffect {
    object Dismissed : EndorsementEffect()

    data class Error(val error: FwdError) : EndorsementEffect()

    data class Done(val isCancel: Boolean, val process: String) : EndorsementEffect()

    data class PaymentWebView(val payload: PaymentWebViewPayload) : EndorsementEffect()

    object Reset : EndorsementEffect()

    /** The payment choice for a change that costs a premium. */
    object SelectPlan : EndorsementEffect()
}
