/*
 * Handles a change on the allergies radio group for one of two forms, chosen by act. With act 0
 * the fragment must be a MedicalConditionFragment, and the choice sets its allergies flag and
 * shows or hides its section. With any other act it must be a PatientLocalityFragment, and the
 * consent choice is written to both its own view model and its parent's.
 */
package app.sets

import com.belrelin.codigo.R
import android.widget.RadioGroup
import app.claim.attachments.PatientLocalityFragment
import app.doctor.SeeDoctorFragment
import app.security.ui.SecureBaseFragment
import app.ui.extensions.ViewVisibility.hide
import app.ui.extensions.ViewVisibility.show

// Shared radio listener; act selects which fragment's form is updated.
class AllergiesRadioListener(val fragment: SecureBaseFragment<*>, val act: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (act) {
            0 -> {
                val conditionFragment = fragment as MedicalConditionFragment
                // Ids other than the yes and no buttons match neither branch and change nothing.
                when (checkedId) {
                    conditionFragment.binding.radioYesAllergies.id -> {
                        conditionFragment.viewModel.hasAllergies = true
                        show(conditionFragment.binding.llAllergies)
                    }

                    conditionFragment.binding.radioNoAllergies.id -> {
                        conditionFragment.viewModel.hasAllergies = false
                        hide(conditionFragment.binding.llAllergies)
                    }
                }
            }
            else -> {
                val localityFragment = fragment as PatientLocalityFragment
                localityFragment.viewModel.consent = localityFragment.binding.radioTwo.isChecked
                // The parent fragment must be a SeeDoctorFragment, or this cast throws.
                val parent = (localityFragment.requireParentFragment() as SeeDoctorFragment)
                parent.viewModel.consent = localityFragment.binding.radioTwo.isChecked
                // This listener never hides the more-info or date rows again, and it never shows
                // more info while the view model is locked.
                if (!localityFragment.viewModel.isLocked) show(localityFragment.binding.llMoreInfo)
                show(localityFragment.binding.llDate)
                // Checking radioTwo gives the disc label; any other checked id gives anonymous.
                val label =
                    if (checkedId == localityFragment.binding.radioTwo.id) R.string.disc else R.string.anonymous
                localityFragment.binding.labelTwo.text = localityFragment.getString(label)
            }
        }
    }
}
