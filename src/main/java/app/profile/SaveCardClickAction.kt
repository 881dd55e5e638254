/*
 * Records the Saved card Clarity event, then navigates to ManageCardFragment through the profile
 * fragment's navigator.
 */
package app.profile

import com.microsoft.clarity.Clarity

class SaveCardClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        Clarity.sendCustomEvent("Saved card on tap")
        receiver.navigator.navigate(app.cards.ManageCardFragment::class.java)
    }
}
