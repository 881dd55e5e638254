/*
 * Callback that asks the fragment's navigator to clear pending state, passing null.
 */
package app.searchdoctor.ui

class ClearPendingAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		fragment.navigator.clearPending(null)
	}
}
