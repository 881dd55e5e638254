/*
 * Rebuilds the country dropdown each time the observed country list changes. It then shows the
 * country already stored in the parent screen's view model, so an earlier choice stays visible
 * after a reload.
 */
package app.patient.detail

import com.belrelin.codigo.R
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.doctor.SeeDoctorFragment
import co.obsatix.domain.models.Country

class CountryListObserver(
	private val fragment: PatientDetailFragment,
	private val parentFragment: SeeDoctorFragment,
) :
	Observer<List<Country>> {
	override fun onChanged(list: List<Country>) {
		list!!

		val adapter = ArrayAdapter(
			fragment.requireContext(),
			R.layout.dashboard_dropdown_item,
			list,
		)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		fragment.binding.dropdownInput.setAdapter(adapter)

		val workList = fragment.viewModel.countries.value

		if (workList != null && parentFragment.viewModel.country != null) {
			// This index comes from the view model's current list but is read from the adapter
			// built from the observed list. A missing country gives -1 and leaves the text
			// unchanged.
			val index = workList.indexOf(parentFragment.viewModel.country)
			// Passing false turns off filtering, so setting the text does not open the suggestion
			// list.
			if (index >= 0) fragment.binding.dropdownInput.setText(
				adapter.getItem(index).toString(), false
			)
		}

	}
}
