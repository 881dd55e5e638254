package app.doctor

/**
 * Positive action of the exit dialog: leaves the see-doctor wizard.
 */
class ExitAction(
    private val fragment: SeeDoctorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.navigator().back(null)
    }
}
