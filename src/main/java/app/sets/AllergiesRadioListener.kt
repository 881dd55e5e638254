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
        // act 0 needs a MedicalConditionFragment, and any other value needs a
        // PatientLocalityFragment; otherwise the cast throws.
        when (act) {
            0 -> {
                val f = fragment as MedicalConditionFragment
                // IDs other than the two allergy buttons leave the state unchanged.
                when (checkedId) {
                    f.binding.radioYesAllergies.id -> {
                        f.viewModel.hasAllergies = true
                        show(f.binding.llAllergies)
                    }

                    f.binding.radioNoAllergies.id -> {
                        f.viewModel.hasAllergies = false
                        hide(f.binding.llAllergies)
                    }
                }
            }
            else -> {
                val f = fragment as PatientLocalityFragment
                // Consent is copied into both view models; the parent cast throws unless the host
                // is a SeeDoctorFragment.
                f.viewModel.consent = f.binding.radioTwo.isChecked
                val parent = (f.requireParentFragment() as SeeDoctorFragment)
                parent.viewModel.consent = f.binding.radioTwo.isChecked
                // More info appears only while unlocked, but the date row appears after any
                // choice.
                if (!f.viewModel.isLocked) show(f.binding.llMoreInfo)
                show(f.binding.llDate)
                val label =
                    if (checkedId == f.binding.radioTwo.id) R.string.disc else R.string.anonymous
                f.binding.labelTwo.text = f.getString(label)
            }
        }
    }
}
