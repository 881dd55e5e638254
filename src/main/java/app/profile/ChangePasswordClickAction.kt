/*
 * Records a Clarity event, then shows ChangePasswordFragment via the profile fragment's navigator,
 * setting its onFinished to NoOpAction.
 */
package app.profile

import com.microsoft.clarity.Clarity

class ChangePasswordClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        Clarity.sendCustomEvent("Change password on tap")
        receiver.navigator.show(app.changepassword.ChangePasswordFragment().apply {
            onFinished = NoOpAction
        })
    }
}
