/*
 * Adds a ProductDetailWebViewFragment for the policy's renewal link; the action must be RenewNow,
 * or the cast throws.
 */
package mypolicy.all

import app.claim.PolicyAction
import app.webview.ProductDetailWebViewFragment

class RenewPolicyAction(
  private val fragment: AllPoliciesFragment,
  private val action: PolicyAction
) : () -> Unit {
  override fun invoke() = fragment.navigator
    .addFragment(ProductDetailWebViewFragment.newInstance(
      (action as PolicyAction.RenewNow).policy.renewalLink
    ), null)
}
