/*
 * Function object that asks the fragment to show its permission dialog.
 */
package app.doctor

class ShowPermissionDialogAction(
    private val fragment: SeeDoctorFragment
) :
    () -> Unit {

    override fun invoke() {

        fragment.showPermissionDialog()

    }
}
