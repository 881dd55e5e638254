/*
 * Requests a transaction ID for the current payment session, product code, amount and order ID,
 * then records the result in uiState and sends an event. cyberContent and cyberPayloadData are
 * lateinit, so both must be set before this runs.
 */
package app.cyber.verify

import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import kotlinx.coroutines.flow.update

internal suspend fun CyberVerifyViewModel.confirmAndPay() {
  val paymentSession = uiState.value.paymentData.paymentSession.sessionID
  val productCode = cyberPayloadData.productCode
  var amount = uiState.value.ralteZa.price
  // The negated comparison sends NaN, zero and negative prices to the fallback.
  if (!(amount > 0.0)) amount = cyberContent.ralteZa.price // fall back to the content's add-on price
  var orderId = uiState.value.ralteZa.orderID
  if (orderId.isEmpty()) orderId = cyberContent.ralteZa.orderID
  val payload = GenerateTransactionIdPayload(
    sessionID = paymentSession,
    productCode = productCode,
    amount = amount,
    orderId = orderId
  )

  customerRepository.generateTransactionId(payload).fold(
    {
      // On failure, paymentLoading is cleared and the converted error is sent with the event.
      uiState.update {
        it.copy(
          paymentLoading = false
        )
      }
      sendEvent(
        OtpUiEvent.LoadedState(errorHelper.toFwdError(it))
      )
    },
    { transaction ->
      uiState.update {
        it.copy(
          paymentLoading = true,
          paymentData = it.paymentData.copy(
            transactionID = transaction.transactionId,
            orderId = transaction.orderId
          )
        )
      }
      sendEvent(OtpUiEvent.ErrorState)
    }
  )
}
