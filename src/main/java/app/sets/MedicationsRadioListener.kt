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
        // act 0 updates a MedicalConditionFragment, and any other value casts to
        // PatientLocalityFragment.
        when (act) {
            0 -> {
                val f = fragment as MedicalConditionFragment
                // Other IDs, including -1 when the group is cleared, leave the state unchanged.
                when (checkedId) {
                    f.binding.radioYesMedications.id -> {
                        f.viewModel.hasMedications = true
                        show(f.binding.llMedications)
                    }

                    f.binding.radioNoMedications.id -> {
                        f.viewModel.hasMedications = false
                        hide(f.binding.llMedications)
                    }
                }
            }
            else -> {
                val f = fragment as PatientLocalityFragment
                // Reads radioOne directly, so the checked ID argument is not used here.
                f.viewModel.isAgreed = f.binding.radioOne.isChecked
            }
        }
    }
}
