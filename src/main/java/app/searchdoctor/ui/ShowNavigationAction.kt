/*
 * Callback that navigates to a new SearchDoctorFragment, passing null as the second argument.
 */
package app.searchdoctor.ui

class ShowNavigationAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		fragment.navigator.navigateTo(SearchDoctorFragment(), null)
	}
}
