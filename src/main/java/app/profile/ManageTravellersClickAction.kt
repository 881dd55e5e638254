/*
 * Tapping manage travellers navigates to ManageSavedTravellersFragment through the profile
 * fragment's navigator.
 */
package app.profile

class ManageTravellersClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.navigator.navigate(manage.traveller.ManageSavedTravellersFragment::class.java)
    }
}
