/*
 * Reloads the policy list and then the claim list through the view model.
 */
package app.mypolicy.viewmodel

class RefreshPoliciesAction(private val viewModel: MyPolicyViewModel) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        vm.requestPolicies()
        vm.requestClaims()
    }
}
