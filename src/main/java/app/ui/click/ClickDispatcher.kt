/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor pairs a target
 * object with an integer kind, and onClick switches on kind and casts target to the type that
 * branch expects. Each branch then calls into that screen's navigator, view model, binding or
 * dialog helpers. A kind must therefore be paired with a target of the matching type, or the cast
 * throws ClassCastException on click. Any kind above 24 falls through to the walkthrough pager
 * branch.
 */
package app.ui.click

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.fatca.view.FatcaDocumentFragment
import app.bottomsheet2.SecondaryBottomSheetFragment
import app.changepassword.ChangePasswordFragment
import app.claims.ClaimantSelectionFragment
import app.consultation.document.ConsultationDocumentFragment
import app.documents2.DocumentsFragment
import app.faq.ui.FaqFragment
import fatca.FatcaFragment
import app.di.repository.CancelPolicyFragment
import app.doctor.SeeDoctorFragment
import app.faq.search.SearchFaqFragment
import app.visithistory.adapter.ClinicVisitHistoryViewHolder
import app.coverage.FamilyBenefitModel
import app.dialog3.RegisteredDoctorsDialog
import app.login.phone.PhoneNumberLoginFragment
import app.manage.life.ManageLifePolicyFragment
import app.myreferral.MyReferralInsuredPersonFragment
import app.onboarding.location.LocationPermissionFragment
import app.patient.detail.PatientDetailFragment
import payment.webview.PaymentWebViewFragment
import feature.managepolicy.ManagePolicyFragment
import app.ui.manage.ManageMaidPolicyFragment
import app.ui.preferences.WalkthroughFragment
import app.ui.timepicker.MaidTravelFilterFragment
import app.logging.AppLogger
import visitdetail.VisitDetailFragment
import app.sets.MedicalConditionFragment
import fatca.FatcaResetAction
import fatca.FatcaCancelAction
import app.doctor.ExitAction
import app.doctor.NoOpAction
import maintenance.MaintenanceFragment
import app.analytics.Analytics
import app.patient.detail.BirthDateSetListener
import app.ui.dialog.showFatcaDialog

import co.obsatix.domain.models.auth.payload.ChangePasswordPayload
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayload

import com.zenvoto.Zenvoto
import com.microsoft.clarity.Clarity

import java.util.Calendar
import com.belrelin.codigo.R

/**
 * Click listener shared by several screens: [kind] selects the action, [target] is the screen it acts on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Runs the caller's onClickOk callback before dismissing, so the callback still sees
            // the dialog attached; ConfirmDialogFragment wires its secondary button with kind 0.
            0 -> { val dialog = target as ConfirmDialogFragment; dialog.onClickOk(); dialog.dismiss() }
            1 -> (target as FaqFragment).dialPhone("+65 0000 0000 ")
            2 -> (target as ClaimantSelectionFragment).dismiss()
            3 -> (target as ManagePolicyFragment).navigator.navigateBack(null)
            4 -> (target as PaymentWebViewFragment).navigator.navigateBack(null)
            5 -> {
                val fragment = target as ManageLifePolicyFragment
                // Logs the tap with the policy type before navigating, so the event is recorded
                // even if navigation fails.
                Analytics.logEvent("Cancel policy on tap", "Type of product", fragment.policy.policyType)
                // Both the old and new frequency are the loaded policy's current payment
                // frequency; when the loader has no data yet, orEmpty gives empty strings and the
                // structure entry is null.
                fragment.navigator.navigateTo(
                    CancelPolicyFragment::class.java,
                    bundleOf(
                        "policy" to fragment.policy,
                        "payload" to UpdateFrequencyPayload(
                            oldFrequency = fragment.viewModel.policyLoader.data.value?.paymentFrequency.orEmpty(),
                            newFrequency = fragment.viewModel.policyLoader.data.value?.paymentFrequency.orEmpty(),
                            otherChanges = "",
                            policyNo = fragment.policy.policyNumber
                        ),
                        "structure" to fragment.viewModel.policyLoader.data.value?.lifePolicyStructure
                    )
                )
            }
            6 -> (target as ManageMaidPolicyFragment).navigator.navigateBack(null)
            // Resets both the view model selection and the visible dropdown text to the defaults,
            // keeping the two in step.
            7 -> (target as MaidTravelFilterFragment).run {
                viewModel.selectedArea = viewModel.defaultArea
                viewModel.selectedType = viewModel.defaultType
                binding.firstDropdown.setText(viewModel.defaultArea, false)
                binding.secondDropdown.setText(viewModel.defaultType, false)
            }
            8 -> (target as MaintenanceFragment).navigator.navigateBack(null)
            // Setting empty text clears the search field, which also passes through any text
            // watcher on it.
            9 -> (target as SearchFaqFragment).binding.etSearch.setText("")
            10 -> (target as MyReferralInsuredPersonFragment).run {
                // Only asks the view model for the referral URL; the result reaches the screen
                // through the view model, not through this call.
                viewModel.getReferralUrl()
            }
            11 -> (target as PhoneNumberLoginFragment).navigator.navigateBack(null)
            // Asks for confirmation before resetting: the delete button carries a FatcaResetAction
            // bound to this fragment, and cancel carries FatcaCancelAction.
            12 -> (target as FatcaFragment).run {
                val title = getString(R.string.fatca_reset_title)
                val message = getString(R.string.fatca_reset_message)
                val deleteLabel = getString(R.string.delete_label)
                val positiveButton = Pair(deleteLabel, FatcaResetAction(this))
                val cancelLabel = getString(R.string.cancel_label)
                showFatcaDialog(
                    title,
                    message,
                    positiveButton = positiveButton,
                    negativeButton = Pair(cancelLabel, FatcaCancelAction)
                ).show(childFragmentManager, "FATCADialog")
            }
            13 -> (target as FatcaDocumentFragment).dismiss()
            14 -> (target as SecondaryBottomSheetFragment).dismiss()
            15 -> (target as ChangePasswordFragment).run {
                // The fields are read at click time, so the payload reflects whatever is typed
                // when the button is pressed.
                val changePasswordPayload = ChangePasswordPayload(
                    currentPassword = binding.emailInput.text.toString(),
                    newPassword = binding.passwordInput.text.toString(),
                    confirmPassword = binding.nameInput.text.toString()
                )
                // Launched in viewModelScope, so the request keeps running if the fragment's view
                // is destroyed and stops only when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.changePassword(changePasswordPayload) }
            }
            16 -> (target as LocationPermissionFragment).run {
                Clarity.sendCustomEvent("Enable location on tap")
                // Enables the initial enter trigger before requesting permission, so the setting
                // is in place when the permission result arrives.
                Zenvoto.geofence.setInitialEnterTriggerEnabled(true)
                requestLocationPermission()
            }
            17 -> (target as FamilyBenefitModel).onAction()
            18 -> (target as ClinicVisitHistoryViewHolder).run {
                // Requires item to be bound, since the !! throws if it is null, and ignores taps
                // on visits whose consultStatus isTappable rejects.
                if (isTappable(item!!.consultStatus)) onItemClick(item!!)
            }
            19 -> (target as SeeDoctorFragment).run {
                val title = getString(R.string.see_doctor_exit_title)
                val message = getString(R.string.see_doctor_exit_message)
                val leaveLabel = getString(R.string.leave_label)
                val positiveButton = Pair(leaveLabel, ExitAction(this))
                val stayLabel = getString(R.string.stay)
                showFatcaDialog(
                    title,
                    message,
                    cancelable = false,
                    positiveButton = positiveButton,
                    negativeButton = Pair(stayLabel, NoOpAction)
                ).show(childFragmentManager, "ExitDialog")
            }
            20 -> (target as MedicalConditionFragment).run {
                // Clearing first means repeated taps never save duplicates. The selected list is the
                // first symptom column followed by the second.
                viewModel.selectedSymptoms.clear()
                viewModel.selectedSymptoms.addAll(viewModel.firstSymptomColumn)
                viewModel.selectedSymptoms.addAll(viewModel.secondSymptomColumn)
                AppLogger.d("MedicalCondition ==> ${viewModel.selectedSymptoms} ")
                // Validation runs only after the combined list is rebuilt, so it checks the
                // current selection.
                viewModel.validate()
            }
            21 -> (target as PatientDetailFragment).run {
                val context = requireContext()
                // Dismisses and drops any earlier picker first, so repeated taps leave only one
                // dialog open.
                datePicker?.dismiss()
                datePicker = null
                val cal = Calendar.getInstance()
                val day = cal.get(Calendar.DAY_OF_MONTH)
                val month = cal.get(Calendar.MONTH)
                // The picker opens on today's date; Calendar.MONTH is zero-based, which is the
                // form DatePickerDialog takes.
                val year = cal.get(Calendar.YEAR)
                val listener = BirthDateSetListener(this)
                datePicker = DatePickerDialog(context, listener, year, month, day)
                datePicker?.show()
            }
            22 -> (target as RegisteredDoctorsDialog).run {
                // The optional callback receives isInSG and is skipped when onConfirm is null; the
                // dialog closes in either case.
                onConfirm?.invoke(isInSG)
                dismiss()
            }
            23 -> (target as ConsultationDocumentFragment).navigator.navigateBack(null)
            24 -> (target as DocumentsFragment).run {
                // The safe cast yields null when this fragment is not hosted in a
                // ConsultationDocumentFragment, which leads to the popBackStack branch.
                val parent = parentFragment as? ConsultationDocumentFragment
                if (parent?.fromHistory == true) {
                    navigator.navigateTo(
                        VisitDetailFragment::class.java,
                        Bundle().apply {
                            // Passes the patient and consultation ids so the visit detail screen
                            // can load that visit.
                            putString("extra-patientId", patientId)
                            putString("extra-consultId", consultId)
                        }
                    )
                } else {
                    navigator.popBackStack()
                }
            }
            else -> (target as WalkthroughFragment).run {
                val next = binding.pager.currentItem.plus(1)
                // Advances one page but caps the index at 4: from page 3 it goes to 4, and from
                // page 4 next is 5, so it stays on 4.
                val target = if (next >= 5) 4 else next
                binding.pager.setCurrentItem(target, true)
            }
        }
    }
}
