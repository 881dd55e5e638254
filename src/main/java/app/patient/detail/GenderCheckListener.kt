/*
 * Turns the checked radio button into a gender and stores it in this fragment's view model and in
 * the parent screen's view model.
 */
package app.patient.detail

import com.belrelin.codigo.R
import android.widget.RadioGroup
import app.doctor.SeeDoctorFragment
import co.obsatix.domain.models.patient.get.Gender

class GenderCheckListener(
	private val fragment: PatientDetailFragment,
	private val parentFragment: SeeDoctorFragment,
) : RadioGroup.OnCheckedChangeListener {
	override fun onCheckedChanged(view: RadioGroup, integer: Int) {
		fragment.viewModel.gender = when (integer) {
			// Any other id becomes FEMALE, including -1, which RadioGroup passes when the check is
			// cleared.
			R.id.maleRadioButton -> Gender.MALE
			else                 -> Gender.FEMALE
		}
		parentFragment.viewModel.gender = fragment.viewModel.gender
	}
}
