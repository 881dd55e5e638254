/*
 * Invoking it evaluates the fragment's locationUpdate property and does nothing else.
 */
package app.doctor

class SubscribeToLocationUpdatesAction(
    private val fragment: SeeDoctorFragment
) :
    () -> Unit {

    override fun invoke() {

        fragment.locationUpdate

    }
}
