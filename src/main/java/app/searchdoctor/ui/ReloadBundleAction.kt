/*
 * Callback that clears the view model's bundle, then reloads through the navigator.
 */
package app.searchdoctor.ui

class ReloadBundleAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		fragment.viewModel.clearBundle()
		fragment.navigator.reload()
	}
}
