package payment

/**
 * Payment step of the policy-change flow: the payment web page,
 * [payment.webview.PaymentWebViewFragment], which reads its PaymentWebViewPayload from the
 * "payload" argument.
 */
typealias EndorsementPaymentFragment = payment.webview.PaymentWebViewFragment
