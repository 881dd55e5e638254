/*
 * Stores the country picked from the dropdown in this fragment's view model and in the parent
 * screen's view model.
 */
package app.patient.detail

import android.view.View
import android.widget.AdapterView
import app.doctor.SeeDoctorFragment

class CountryItemClickListener(
	private val fragment: PatientDetailFragment,
	private val parentFragment: SeeDoctorFragment,
) : AdapterView.OnItemClickListener {
	override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		// getOrNull leaves country null, instead of throwing, when no list is loaded or the
		// position is out of range.
		fragment.viewModel.country =
			fragment.viewModel.countries.value?.getOrNull(position)
		parentFragment.viewModel.country = fragment.viewModel.country
	}
}
