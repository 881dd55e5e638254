/*
 * Handles a change on the medications radio group, with act choosing the form. For act 0 it sets
 * the MedicalConditionFragment's hasMedications flag and shows or hides its medications section.
 * For any other act it records on the PatientLocalityFragment whether radioOne is checked.
 */
package app.sets

import android.widget.RadioGroup
import app.claim.attachments.PatientLocalityFragment
import app.security.ui.SecureBaseFragment
import app.ui.extensions.ViewVisibility.hide
import app.ui.extensions.ViewVisibility.show

// Shared radio listener; act selects which fragment's form is updated.
class MedicationsRadioListener(
    val fragment: SecureBaseFragment<*>,
    val act: Int
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (act) {
            0 -> {
                val conditionFragment = fragment as MedicalConditionFragment
                // Only the yes and no ids act; any other id leaves the flag and the section as
                // they are.
                when (checkedId) {
                    conditionFragment.binding.radioYesMedications.id -> {
                        conditionFragment.viewModel.hasMedications = true
                        show(conditionFragment.binding.llMedications)
                    }

                    conditionFragment.binding.radioNoMedications.id -> {
                        conditionFragment.viewModel.hasMedications = false
                        hide(conditionFragment.binding.llMedications)
                    }
                }
            }
            else -> {
                val localityFragment = fragment as PatientLocalityFragment
                // This reads radioOne's checked state, not checkedId, so isAgreed follows that
                // button whichever id triggered the call.
                localityFragment.viewModel.isAgreed = localityFragment.binding.radioOne.isChecked
            }
        }
    }
}
