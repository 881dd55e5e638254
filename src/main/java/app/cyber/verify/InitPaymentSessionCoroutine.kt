/*
 * Fetches a payment session and stores it with a gateway Session. The Session is built from its ID
 * and API version, the state's add-on price as text, SGD and the content's order ID. Failures are
 * only logged.
 */
package app.cyber.verify

import app.logging.AppLogger
import com.sylatix.gateway.android.sdk.Session
import kotlinx.coroutines.flow.update

internal suspend fun CyberVerifyViewModel.initPaymentSession() {
  customerRepository.fetchPaymentSession().fold(
    fnL = {
      AppLogger.error(it.message)
    },
    fnR = { paymentSession ->
      uiState.update { state ->
        state.copy(paymentData = state.paymentData
          .copy(
            paymentSession = paymentSession,
            mpgsSession = Session(paymentSession.sessionID, state.ralteZa.price.toString(), "SGD", paymentSession.apiVersion, cyberContent.ralteZa.orderID)
          )
        )
      }
    }
  )
}
