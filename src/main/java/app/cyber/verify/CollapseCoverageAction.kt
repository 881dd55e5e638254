/*
 * Wraps the state's collapse delegate in a no-argument callback passing false.
 */
package app.cyber.verify

internal val CollapseCoverageAction = { state: CyberVerifyUiState ->
    { state.delegates.onCollapseChanged(false) }
}
