/*
 * Function object that clears the fragment's uiState by setting it to null.
 */
package app.doctor

class ClearStateAction(
    private val fragment: SeeDoctorFragment
) :
    () -> Unit {

    override fun invoke() {

        fragment.uiState.value = null
    }
}
