package app.travel.sale

import app.fatca.nav.SubmissionResult

/**
 * The names under which the sale jobs hand a SubmissionResult to the host: each sends it as the
 * view model's event.
 */
internal fun ProductSaleViewModel.sendResult(result: SubmissionResult) = sendEvent(result)

internal fun ProductSaleViewModel.setSubmissionResult(result: SubmissionResult) = sendEvent(result)
