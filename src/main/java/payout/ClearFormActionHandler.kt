/*
 * Zero-argument callback that triggers the form state's onClearForm delegate.
 */
package payout

class ClearFormActionHandler(val formState: PayoutState) : () -> Unit {
    override fun invoke() = formState.delegates.onClearForm()
}
