/*
 * Dialog action that re-runs the PayNow fetch on the fragment's view model.
 */
package app.referral.paynow

class RefreshPayNowAction(
    private val fragment: ReferralPayNowFragment
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.getPayNow()
  }
}
