/*
 * Calls ForgotPasswordScreen again with the captured fragment and view model, passing the captured
 * changed flags with bit 1 set through updateChangedFlags; the incoming Int is ignored.
 */
package forgotpassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentUpdateLambda(private val handler: ForgotPasswordV2Fragment, private val viewModel: SetUpPasswordViewModel, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ForgotPasswordV2Fragment.ForgotPasswordScreen(handler, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
