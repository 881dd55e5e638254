/*
 * Wraps an action and forwards invoke to it through Kotlin interface delegation.
 */
package app.mypolicy.viewmodel

private class InvokeActionDelegate(
    private val action: () -> Unit
) : () -> Unit by action
