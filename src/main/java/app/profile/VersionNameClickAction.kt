/*
 * Click action bound to ProfileFragment whose invoke body is empty.
 */
package app.profile

class VersionNameClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
    }
}
