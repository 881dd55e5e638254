/*
 * Function object that, when invoked, passes null to the fragment navigator's back call.
 */
package mypolicy.all

class BackPressAdapter(
        private val fragment: AllPoliciesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.back(null)
    }
}
