/*
 * Callback that calls the fragment navigator's navigate with null after cancelSearch.
 */
package app.searchdoctor.ui

class ResetSelectionAction(private val fragment: SearchDoctorFragment) : () -> Unit {

    override fun invoke() {
        fragment.navigator().navigate(null)
    }
}
