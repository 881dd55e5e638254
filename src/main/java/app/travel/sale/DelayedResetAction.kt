/*
 * Hides the acknowledge sheet, shows payment processing for 1.5 seconds, then sends IdleResult as
 * the next event.
 */
package app.travel.sale

import app.fatca.nav.SubmissionResult
import kotlinx.coroutines.delay

internal suspend fun ProductSaleViewModel.delayedResetAction() {
    showAcknowledgeSheet(false)
    setPaymentProcessing(true)
    delay(1500)
    setPaymentProcessing(false)
    sendEvent(SubmissionResult.IdleResult)
}
