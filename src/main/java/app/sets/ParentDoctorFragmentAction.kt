/*
 * Callback that refreshes the parent SeeDoctorFragment; under any other parent the cast throws.
 */
package app.sets

import app.doctor.SeeDoctorFragment

class ParentDoctorFragmentAction(private val fragment: MedicalConditionFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireParentFragment() as SeeDoctorFragment).refreshParent()
    }
}
