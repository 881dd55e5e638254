/*
 * Fetches a payment session, stores it in saleState and then calls one of two callbacks. On
 * success it builds a gateway Session from the session id, the final net premium as text, the SGD
 * currency code, the API version and a fresh random UUID.
 */
package app.travel.sale

import com.sylatix.gateway.android.sdk.Session
import kotlinx.coroutines.flow.update
import util.either.Either
import logging.AppLogger

internal class PaymentSessionInit(
  private val viewModel: ProductSaleViewModel,
  private val onFailure: () -> Unit,
  private val onSuccess: () -> Unit,
) {
  suspend fun run() {
    when (val res = viewModel.customerRepository.fetchPaymentSession()) {
      is Either.Left -> {
        AppLogger.log(res.value.message)
        onFailure()
      }
      is Either.Right -> {
        val content = res.value
        viewModel.saleState.update {
          it.copy(
              paymentData =
                it.paymentData.copy(
                    paymentSession = content,
                    mpgsSession =
                        Session(
                            content.sessionID,
                            it.nativePurchasePayload.netPremiumFinal.toString(),
                            "SGD",
                            content.apiVersion,
                            java.util.UUID.randomUUID().toString(),
                        ),
                ),
            nativePurchasePayload = it.nativePurchasePayload.copy(paymentSession = content),
          )
        }
        // Called only after the state update, so the caller sees the new session.
        onSuccess()
      }
    }
  }
}
