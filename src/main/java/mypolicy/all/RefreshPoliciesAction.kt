/*
 * Calls loadPolicies(false) on the fragment's view model each time it is invoked.
 */
package mypolicy.all

class RefreshPoliciesAction(
    private val fragment: AllPoliciesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadPolicies(false)
    }
}
