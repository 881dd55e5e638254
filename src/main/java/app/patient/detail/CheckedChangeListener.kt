/*
 * Copies a toggle's checked state into the isSaved flag of this fragment's view model and then of
 * the parent screen's view model.
 */
package app.patient.detail

import android.widget.CompoundButton
import app.doctor.SeeDoctorFragment

class CheckedChangeListener(
	private val fragment: PatientDetailFragment,
	private val parentFragment: SeeDoctorFragment,
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
		fragment.viewModel.isSaved = isChecked
		parentFragment.viewModel.isSaved = fragment.viewModel.isSaved
	}
}
