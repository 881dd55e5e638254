/*
 * Event type that the payment fragment is parameterized with and receives in handleEvent.
 */
package payment.webview

sealed class PaymentWebViewUtil {
}
