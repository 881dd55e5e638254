/*
 * Tapping close asks the profile fragment's navigator to navigate up.
 */
package app.profile

class CloseClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.navigator.navigateUp()
    }
}
