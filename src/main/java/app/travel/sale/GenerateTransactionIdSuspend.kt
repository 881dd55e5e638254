/*
 * Requests a transaction ID for the current sale and stores it in the sale state. It marks payment
 * as processing and builds the request from the payment session, quote and net premium in
 * saleState. A failure is mapped to an app error, sent as GenerateFailedResult, and clears the
 * processing flag. A success writes the transaction and order IDs into both paymentData and
 * nativePurchasePayload, then sends DoneResult.
 */
package app.travel.sale

import app.fatca.nav.SubmissionResult
import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import kotlinx.coroutines.flow.update
import java.util.UUID

internal suspend fun ProductSaleViewModel.generateTransactionIdSuspend() {
    setPaymentProcessing(true)
    // The product code is "TRN" when no discount is set, and a new random UUID is made on every
    // call.
    productRepository.generateTransactionId(
        GenerateTransactionIdPayload(
            saleState.value.paymentData.paymentSession.sessionID,
            saleState.value.nativePurchasePayload.discount?.product ?: "TRN",
            saleState.value.nativePurchasePayload.netPremiumFinal,
            UUID.randomUUID().toString(),
            saleState.value.nativePurchasePayload.saveQuote.policyId,
            saleState.value.nativePurchasePayload.saveQuote.quotationNo,
        )
    ).fold(
        fnL = {
            val appError = errorHelper.toFwdError(it)
            sendEvent(SubmissionResult.GenerateFailedResult(appError))
            setPaymentProcessing(false)
        },
        fnR = { transaction ->
            saleState.update {
                it.copy(
                    paymentData = saleState.value.paymentData.copy(
                        transactionID = transaction.transactionId,
                        mpgsSession = saleState.value.paymentData.mpgsSession.copy(
                            orderId = transaction.orderId
                        )
                    ),
                    nativePurchasePayload = saleState.value.nativePurchasePayload.copy(
                        transactionID = transaction.transactionId,
                        orderID = transaction.orderId
                    )
                )
            }
            sendEvent(SubmissionResult.DoneResult)
        }
    )
}
