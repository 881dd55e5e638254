/*
 * Wraps the login content in AppTheme.ThemeWrapper, passing false and a LoginScreenContent lambda
 * built through Y.b_2.b with a fixed integer. It uses the same changed-flag check as
 * LoginScreenContent to choose between drawing and x().
 */
package app.login.phone

import R.j_2
import app.theme.AppTheme

internal class LoginScreenScaffold(private val viewModel: PhoneNumberLoginFragment) :
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 11) == 2 && composer.s()) {
            composer.x()
        } else {
            AppTheme.ThemeWrapper(
                false, Y.b_2.b(
                    composer,
                    100777264,
                    LoginScreenContent(viewModel)
                ), composer, 48, 1
            )
        }
    }
}
