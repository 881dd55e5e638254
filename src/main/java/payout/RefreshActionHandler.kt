/*
 * Zero-argument callback that triggers the form state's onRefresh delegate.
 */
package payout

class RefreshActionHandler(val formState: PayoutState) : () -> Unit {
    override fun invoke() = formState.delegates.onRefresh()
}
