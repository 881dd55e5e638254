package app.fatca.nav

import com.belrelin.codigo.models.FwdError

/**
 * Outcome events of the product sale (purchase) flow, sent by its view model to the host screen:
 * idle (ready to start), in progress, done, completed, dismissed, or one of the failures.
 */
sealed class SubmissionResult {
    object IdleResult : SubmissionResult()

    object InProgressResult : SubmissionResult() {
        val instance: InProgressResult get() = this
    }

    object DoneResult : SubmissionResult()

    object CompletedResult : SubmissionResult()

    object DismissedResult : SubmissionResult()

    object Success : SubmissionResult()

    data class ErrorResult(val message: String) : SubmissionResult()

    data class Failure(val message: String) : SubmissionResult()

    data class GenerateFailedResult(val error: FwdError) : SubmissionResult()

    data class SubmitFailedResult(val error: FwdError) : SubmissionResult()
}
