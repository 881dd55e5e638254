/*
 * Reports the selected consult to the listener with the bundle's patient and consult ids, then
 * cancels the search.
 */
package app.searchdoctor.ui

class SubmitConsultAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		val intent = fragment.consultationListener
		val patientId = fragment.viewModel.garvavoBundle!!
		// Needs garvavoBundle to be set, because both reads use !!.
		intent.onConsultationSelected(patientId.patientId,
			fragment.viewModel.garvavoBundle!!.consultId
		)
		fragment.cancelSearch(ShowDefaultDialogAction(fragment))
	}
}
