/*
 * Routes a LiveData value to one of three screens, chosen by kind: a count shown in the filter
 * sheet's title, a list of strings for a dropdown, or a step number that drives a see-doctor flow.
 * In the step flow, each value from 0 to 4 goes back, swaps in the next screen and sets its
 * subtitle, or forwards a later step to callback when that step's data is already set. After that
 * it animates the progress bar toward the step.
 */
package app.ralbera

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.renmelix.RenmeLixBottomSheet
import app.claim.attachments.PatientLocalityFragment
import app.doctor.SeeDoctorFragment
import app.logging.AppLogger
import app.patient.detail.PatientDetailFragment
import app.sets.MedicalConditionFragment
import app.garvavo.insured.InsuredGroupFragment
import com.belrelin.codigo.R

/**
 * kind picks both the target type and the value type: 0 expects a RalbeRaSheet and an Int,
 * 1 a RenmeLixBottomSheet and a List<String>, anything else a SeeDoctorFragment and an Int. A
 * mismatched pair throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class FilterObserver(val kind: Int, val target: Fragment)
    : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val sheet = target as RalbeRaSheet

                // The nullable cast lets a null count through without throwing.
                val count = value as Int?

                sheet.binding.titleView.text =
                        sheet.getString(R.string.label_workshop_filter_title, count)

            }

            1 -> {

                val fragment = target as RenmeLixBottomSheet

                val items = value as List<String>

                // The adapter is stored on the fragment as well as set on the dropdown, so each
                // new list replaces the previous adapter.
                fragment.listAdapter =
                        ArrayAdapter(fragment.requireContext(), R.layout.dropdown_item_country, items)

                fragment.binding.countryDropdown.setAdapter(fragment.listAdapter)
            }

            else -> {
                val fragment = target as SeeDoctorFragment

                val status = value as Int?

                AppLogger.log(status.toString())

                // Values outside 0 to 4 match no branch, skip navigation and go straight to the
                // progress animation.
                when (status) {
                    0 -> {
                        fragment.navigator().back(null)
                    }

                    1 -> {
                        fragment.viewModel.main.value = fragment.getString(R.string.label_mis_schedule_see_doctor_subtitle_location)
                        val next = InsuredGroupFragment()
                        fragment.replaceFragment(next)
                    }

                    2 -> {
                        // When a location is already set, the locality screen is skipped by
                        // forwarding step 3 to callback instead of navigating.
                        if(fragment.viewModel.locationSet) {
                            fragment.viewModel.callback.value = 3
                        } else {
                            fragment.viewModel.main.value = fragment.getString(R.string.label_see_doctor_subtitle_cover)
                            val next = PatientLocalityFragment()
                            fragment.replaceFragment(next)
                        }
                    }

                    3 -> {
                        // With coverSet true this screen is skipped and 4 is passed to
                        // callback.k instead.
                        if(fragment.viewModel.coverSet) {
                            fragment.viewModel.callback.value = 4
                        } else {
                            fragment.viewModel.main.value = fragment.getString(R.string.label_see_doctor_subtitle_symptoms)
                            val next = PatientDetailFragment()
                            fragment.replaceFragment(next)
                        }

                    }

                    4 -> {
                        fragment.viewModel.main.value = fragment.getString(R.string.label_see_doctor_subtitle_conditions)
                        val next = MedicalConditionFragment()
                        fragment.replaceFragment(next)

                    }
                }


                // The bar moves 25 per step, from whatever it currently shows, over 700 ms with
                // easing at both ends. Step 2 animates to 50 and step 4 to 100.
                val progressBar = fragment.binding.progress
                val animator =
                        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, 25 * status!!)
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.duration = 700
                animator.start()
            }
        }

    }
}
