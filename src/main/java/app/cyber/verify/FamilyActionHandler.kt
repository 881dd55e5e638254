/*
 * Turns a UI state into a click callback forwarding to onFamilyAction.
 */
package app.cyber.verify

internal val FamilyActionHandler = { state: CyberVerifyUiState ->
    { state.delegates.onFamilyAction() }
}
