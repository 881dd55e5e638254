/*
 * Shows a Log out confirmation dialog in the profile fragment's child fragment manager, where
 * Logout runs ProfileLoadAction for that fragment and Cancel runs NoOpCallback.
 */
package app.profile

import app.ui.click.MessageDialog

class LogoutClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        MessageDialog.Builder().apply {
            title = "Log out"
            message = "Are you sure you want to log out?"
            setPositive("Logout", ProfileLoadAction(receiver))
            setNegative("Cancel", NoOpCallback)
        }.build().show(receiver.childFragmentManager, "LogoutDialog")
    }
}
