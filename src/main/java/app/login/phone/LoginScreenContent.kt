/*
 * Draws the phone-login screen by passing the fragment and its view model to ScreenContent, unless
 * the changed-flag check picks the other branch.
 */
package app.login.phone

import R.j_2

internal class LoginScreenContent(private val viewModel: PhoneNumberLoginFragment) :
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // For example, changed = 6 gives 6 and 11 = 2, so s() decides, while changed = 1 gives 1
        // and always draws.
        if ((changed and 11) == 2 && composer.s()) {
            composer.x()
        } else {
            PhoneNumberLoginFragment.ScreenContent(
                viewModel,
                viewModel.getViewModel(),
                composer,
                72
            )
        }
    }
}
