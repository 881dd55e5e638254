/*
 * Builds the suspend block that runs one payment inquiry for the redeem screen against a
 * CyberRedeemViewModel. It shows the bottom sheet, sends the inquiry, then folds the result:
 * failure clears the order id, hides the sheet, resets the applied flag and emits
 * InquiryTransactionFailed, while success stores the returned order id, hides the sheet, marks the
 * item applied for ADD and emits DoneEvent.
 */
package app.cyber.redeem

import co.obsatix.domain.models.customer.payment.payload.PaymentInquiryTransactionPayload
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem.InquiryAction
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * cyberPayloadData must be assigned before this block runs, because it is lateinit; the price sent
 * is whatever uiState holds at that moment.
 */
internal fun CyberFamilyInquiryCoroutine(viewModel: CyberRedeemViewModel, action: InquiryAction): suspend CoroutineScope.() -> Unit =
    {
        val state = viewModel.uiState
        while (true) {
            val value = state.value
            // compareAndSet fails if another writer changed uiState after the read, so the loop
            // rereads and retries until this copy lands.
            if (state.compareAndSet(value, value.copy(showBottomSheet = true))) break
        }
        val payload = PaymentInquiryTransactionPayload(action.action, viewModel.cyberPayloadData.policyNumber, viewModel.uiState.value.ralteZa.price, 0.0)
        viewModel.customerRepository.inquirePaymentTransaction(payload).fold({
            it.printStackTrace()
            val current = viewModel.uiState
            while (true) {
                val value = current.value
                if (current.compareAndSet(value, value.copy(ralteZa = value.ralteZa.copy(orderID = ""), showBottomSheet = false))) break
            }
            viewModel.clearRalteZa()
            viewModel.sendEvent(CyberRedeemEvent.InquiryTransactionFailed(viewModel.errorHelper.toFwdError(it)))
        }, { inquiry ->
            AppLogger.d("orderID" + inquiry.orderId)
            val current = viewModel.uiState
            while (true) {
                val value = current.value
                if (current.compareAndSet(value, value.copy(ralteZa = value.ralteZa.copy(orderID = inquiry.orderId), showBottomSheet = false))) break
            }
            // Only ADD sets isApplied; for other actions the flag keeps its earlier value.
            if (action == InquiryAction.ADD) {
                while (true) {
                    val addedState = viewModel.uiState
                    val value = addedState.value
                    if (addedState.compareAndSet(value, value.copy(ralteZa = value.ralteZa.copy(isApplied = true)))) break
                }
            }
            viewModel.sendEvent(CyberRedeemEvent.DoneEvent)
        })
    }
