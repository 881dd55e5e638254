/*
 * Callback that hides the dialog by passing false to onDialogVisibilityChange.
 */
package payout

class DismissDialogHandler(val formState: PayoutState) : () -> Unit {
    override fun invoke() = formState.delegates.onDialogVisibilityChange(false)
}
