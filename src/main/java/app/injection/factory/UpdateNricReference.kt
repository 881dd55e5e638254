/*
 * Forwards each NRIC edit to the view model's updateNric, which applies the uppercasing and button
 * rules.
 */
package app.injection.factory

class UpdateNricReference(
    private val receiver: LoginWithNricViewModel
) : (String) -> kotlin.Unit {

    override fun invoke(nric: String) {
        receiver.updateNric(nric)
    }
}
