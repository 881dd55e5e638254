/*
 * Returns a click callback that reports collapse state false to the delegates.
 */
package app.cyber.verify

internal val CollapseDetailsAction = { state: CyberVerifyUiState ->
    { state.delegates.onCollapseChanged(false) }
}
