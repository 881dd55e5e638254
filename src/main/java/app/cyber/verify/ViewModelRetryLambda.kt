/*
 * Retry callback object that forwards each invocation to delegates.onRetry.
 */
package app.cyber.verify

internal class ViewModelRetryLambda(val viewModel: CyberVerifyUiState) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.delegates.onRetry()
    }
}
