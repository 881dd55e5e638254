/*
 * Binds a UI state to a callback calling onCollapseChanged with false.
 */
package app.cyber.verify

internal val CollapseSectionAction = { state: CyberVerifyUiState ->
    { state.delegates.onCollapseChanged(false) }
}
