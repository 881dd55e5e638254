/*
 * Five-minute countdown for a GP search. Each tick rewrites the fragment's label with the time
 * left. When it finishes, it reports the consult as ended and shows the expired dialog.
 */
package app.searchdoctor.ui

import com.belrelin.codigo.R
import android.os.CountDownTimer

/**
 * 300000 ms in total, ticking every 1000 ms.
 */
class ConsultCountdownTimer(private val fragment: SearchDoctorFragment) : CountDownTimer(300000L, 1000L) {

	/**
	 * Needs garvavoBundle to be set, because the !! throws otherwise.
	 */
	override fun onFinish() {
		val intent = fragment.consultationListener
		val argument = fragment.viewModel.garvavoBundle!!
		intent.onConsultationEnded(argument.patientId, fragment.viewModel.consultId)
		fragment.showSearchExpiredDialog()
	}

	override fun onTick(remainingMs: Long) {
		val binding = fragment.binding
		// remaining minutes and seconds, two digits each
		val labelText = fragment.getString(R.string.garvavo_we_are_assigning_a_gp,
			(remainingMs / 60000).toString().padStart(2, '0'),
			((remainingMs % 60000) / 1000).toString().padStart(2, '0')
		)
		// For example, 125000 ms left gives 2 minutes and 5 seconds, shown as 02 and 05.
		binding.labelView.text = labelText
	}
}
