/*
 * Calls ScreenContent again with a captured fragment, view model and flag value. The lowest bit of
 * the flags is set before q0 receives them, so 72 becomes 73.
 */
package app.login.phone

import R.j_2

internal class LoginScreenContentWrapper(
    private val viewModel: PhoneNumberLoginFragment,
    private val secondaryViewModel: PhoneNumberLoginViewModel,
    private val changedFlags: Int
) : Function2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        PhoneNumberLoginFragment.ScreenContent(
            viewModel,
            secondaryViewModel,
            composer,
            A.A_2.q0(changedFlags or 1)
        )
    }
}
