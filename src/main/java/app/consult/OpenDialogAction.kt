/*
 * Navigates to a new SearchDoctorFragment through the fragment's navigator, passing null as the
 * second argument.
 */
package app.consult

import app.searchdoctor.ui.SearchDoctorFragment

class OpenDialogAction (private val fragment: VideoCallFragment): () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateTo(SearchDoctorFragment(), null)
    }
}
