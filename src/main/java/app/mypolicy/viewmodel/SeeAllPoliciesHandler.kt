/*
 * Handles the tap to see all policies: it records an analytics event, then adds a new all-policies
 * fragment to the navigation host.
 */
package app.mypolicy.viewmodel

import app.analytics.Analytics
import mypolicy.all.AllPoliciesFragment

internal class SeeAllPoliciesHandler(
    private val screen: MyPolicyFragment
) : () -> Unit {
    override fun invoke() {
        Analytics.trackCustomEvent("See all policies on tap")
        screen.navigationHost().addFragment(AllPoliciesFragment(), null)
    }
}
