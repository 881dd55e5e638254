/*
 * Binds a UI state to a parameterless callback that triggers its onRetry delegate.
 */
package app.cyber.verify

internal val RetryAction = { state: CyberVerifyUiState ->
    { state.delegates.onRetry() }
}
