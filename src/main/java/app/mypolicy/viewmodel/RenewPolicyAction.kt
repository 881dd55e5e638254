/*
 * OK-button callback that opens a policy's renewal link in a web view screen.
 */
package app.mypolicy.viewmodel

import app.webview.ProductDetailWebViewFragment
import app.claim.PolicyAction

class RenewPolicyAction(
  private val fragment: MyPolicyFragment,
  private val action: PolicyAction,
) : () -> Unit {
  override fun invoke() {
    // The cast throws unless the action is RenewNow.
    fragment.navigator.addFragment(
      ProductDetailWebViewFragment.newInstance(
        (action as PolicyAction.RenewNow).policy.renewalLink
      ),
      null
    )
  }
}
