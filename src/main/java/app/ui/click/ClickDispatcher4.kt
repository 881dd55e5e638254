/*
 * A single click listener serves many screens: it stores a target object and an integer kind, and
 * each click casts the target to the type that kind expects and runs that screen's action. Most
 * branches dismiss a sheet, navigate up or open another sheet, and a few log analytics events
 * first. Two branches check form fields and publish the resulting messages to a view model, and
 * one builds a date picker bounded by the policy's start and end dates. The kind passed at
 * construction must match the target's runtime type, or the cast fails with a ClassCastException
 * when the view is clicked.
 */
package app.ui.click

import com.belrelin.codigo.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.auth.result.StartFragment
import app.bottomsheet2.SecondaryBottomSheetFragment
import app.renmelix.RenmeLixBottomSheet
import app.claim.attachments.ClaimFormState
import app.claim.attachments.PatientLocalityFragment
import app.claim.form.PaymentMethodModel
import app.contactus.ContactUsFragment
import app.di.repository.CancelPolicyFragment
import app.di.usecase.FatcaBottomSheetFragment
import app.dialog.ConfirmationDialog
import app.ecard.activation.EcardActivationFragment
import app.fatca.FatcaOverviewFragment
import app.filter.ui.FilterBottomSheet
import app.kotlin.text.StringUtils
import app.listeners.PolicyReasonSheet
import app.notifications.NotificationsFragment
import app.patient.detail.CreatePatientRoutine
import app.patient.detail.PatientDetailFragment
import app.patient.detail.PatientSaveResult
import app.patient.detail.UpdatePatientRoutine
import app.payment.cards.ManagePaymentOptionsFragment
import app.promo.ui.PromoCodeViewHolder
import app.referral.ReferralPolicyOwnerFragment
import app.referral.history.ReferralHistoryFragment
import app.referral.paynow.ReferralPayNowFragment
import app.analytics.Analytics
import app.ui.NoOpAction
import app.ui.NoOpCompletionAction
import androidx.lifecycle.viewModelScope
import app.ui.guest.GuestBottomSheet
import app.validation.AgeValidator
import app.validation.EmailValidator
import app.ralbera.RalbeRaSheet
import co.obsatix.domain.models.claim.structure.PaymentType
import co.obsatix.domain.models.fatca.states.NoSgPersonState
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.microsoft.clarity.Clarity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import fatca.FatcaFragment
import fatca.reason.FatcaReasonBottomSheet
import fatca.reason.FileSelectHandler
import faq.FaqFragment
import app.sheet.InfoBottomSheet
import kotlinx.coroutines.launch
import news.detail.OfferDetailFragment
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet
import promotion.PromotionItem
import viewholders.ExpandableFaqViewHolder
import visitdetail.VisitDetailFragment
import app.logging.AppLogger
import java.util.Calendar

/**
 * Kinds 0 through 27 select named branches; any other value, negative ones included, falls to the
 * last branch, which expects a PatientLocalityFragment.
 */
class ClickDispatcher4(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as MessageDialog
                // The dialog is dismissed before negativeAction runs, so the action always runs
                // after the dialog has closed.
                dialog.dismiss()
                dialog.negativeAction.invoke()
            }
            1 -> {
                val fragment = target as MakeClaimFragment
                fragment.onBackPressed()
            }
            2 -> {
                val model = target as PaymentMethodModel
                // Only the first method whose type is BANK is passed on; when the list has no bank
                // entry nothing is selected and the click does nothing.
                model.paymentMethods.find { it.paymentType == PaymentType.BANK }?.let { model.onPaymentSelected.invoke(it) }
            }
            3 -> {
                val sheet = target as InfoBottomSheet
                sheet.dismiss()
            }
            4 -> {
                // The picker only allows dates between the start date and the end date
                val fragment = target as EcardActivationFragment
                // getInstance starts at the current moment, and only day, month and year are
                // overwritten below, so the time of day stays at the click time.
                val startCal: Calendar = Calendar.getInstance()
                // monthValue counts from 1 while Calendar.MONTH counts from 0, so a March start
                // date gives monthValue 3, stored as 2.
                val startMonth =
                    DateHelper.parse(fragment.viewModel.policy.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).monthValue.minus(
                        1
                    )
                AppLogger.tag("START_MONTH")
                AppLogger.log(" --> $startMonth")

                val startDay =
                    DateHelper.parse(fragment.viewModel.policy.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).dayOfMonth
                val startYear =
                    DateHelper.parse(fragment.viewModel.policy.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).year

                // All three fields are set before the first get, so the calendar resolves them
                // together rather than one at a time.
                startCal.set(Calendar.DAY_OF_MONTH, startDay)
                startCal.set(Calendar.MONTH, startMonth)
                startCal.set(Calendar.YEAR, startYear)
                // Reading the fields back gives the picker's initial selection, the policy start
                // date in Calendar's zero-based month form.
                val startD = startCal.get(Calendar.DAY_OF_MONTH)
                val startM = startCal.get(Calendar.MONTH)
                val startY = startCal.get(Calendar.YEAR)
                // The end calendar is built the same way, also keeping the current time of day.
                val endCal: Calendar = Calendar.getInstance()

                // Despite its name, endDate holds only the day of month of the policy end date.
                val endDate =
                    DateHelper.parse(fragment.viewModel.policy.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).dayOfMonth
                AppLogger.tag("END_MONTH")
                AppLogger.log(" --> $endDate")
                val endMonth =
                    DateHelper.parse(fragment.viewModel.policy.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).monthValue
                        .minus(
                            1
                        )
                AppLogger.tag("END_MONTH")
                AppLogger.log(" --> $endMonth")

                val endYear =
                    DateHelper.parse(fragment.viewModel.policy.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).year

                endCal.set(Calendar.DAY_OF_MONTH, endDate)
                endCal.set(Calendar.MONTH, endMonth)
                endCal.set(Calendar.YEAR, endYear)
                // The picker opens on the start date, and the chosen date is delivered to
                // ActivationDateSetListener, which holds the fragment.
                fragment.datePickerDialog =
                    DatePickerDialog.newInstance(
                        ActivationDateSetListener(
                            fragment
                        ),
                        startY,
                        startM,
                        startD
                    )
                startCal.set(
                    Calendar.MONTH,
                    startMonth
                )


                // The two calendars bound the dates the picker lets the user choose, from policy
                // start to policy end.
                fragment.datePickerDialog?.minDate = startCal;
                fragment.datePickerDialog?.maxDate = endCal;
                fragment.datePickerDialog?.isThemeDark = false
                fragment.datePickerDialog?.accentColor = fragment.resources.getColor(R.color.colorPrimaryDark)
                fragment.datePickerDialog?.version = DatePickerDialog.Version.VERSION_1
                fragment.datePickerDialog?.setTitle("Date Picker")
                // The dialog is shown through the fragment's child manager, so it belongs to this
                // fragment; the new picker is stored in fragment.datePickerDialog before it is
                // shown.
                fragment.datePickerDialog?.show(fragment.childFragmentManager, "DatepcikerDialog")
            }
            5 -> {
                val sheet = target as GuestBottomSheet
                sheet.dismiss()
            }
            6 -> {
                val fragment = target as ManagePaymentOptionsFragment
                // The sheet is dismissed first; the checkbox state is then read from its binding
                // and passed with the card token to the callback.
                fragment.dismiss()
                val makeDefault: Boolean = fragment.binding.cbSaveCard.isChecked;
                fragment.cardToggleCallback.invoke(
                    fragment.cardToken,
                    makeDefault
                )
            }
            7 -> {
                val fragment = target as CancelPolicyFragment
                val cancelReasonSheet = PolicyReasonSheet()
                val bundle = Bundle()
                // The sheet receives the policy structure and the current title text, the second
                // as the reason to show as already selected.
                bundle.putSerializable("structure", fragment.structure)
                bundle.putString("selected-reason", fragment.binding.titleText.text.toString())
                cancelReasonSheet.arguments = bundle
                // The listener holds both the fragment and the sheet, so the selected reason can
                // be handled with both in reach.
                cancelReasonSheet.listener = CancelPolicyFragment.ReasonSelectedListener(fragment, cancelReasonSheet)
                cancelReasonSheet.show(fragment.requireFragmentManager(), PolicyReasonSheet::class.java.name)
            }
            8 -> {
                val fragment = target as LocateDetailFragment
                // The search field loses focus before the tab switches to the map.
                fragment.binding.searchEditText.clearFocus()
                fragment.viewModel.selectedTab.value = LocateDetailViewModel.Tab.TAB_MAP
            }
            9 -> {
                val sheet = target as FilterBottomSheet
                sheet.dismiss()
            }
            10 -> {
                val sheet = target as RalbeRaSheet
                sheet.dismiss()
            }
            11 -> {
                val fragment = target as ContactUsFragment
                // Two events are recorded before the call-back sheet opens, one through the
                // fragment's event logger and one through Analytics.
                fragment.eventLogger.log(null, "more_call_me_back_start")
                Analytics.trackEvent("Customer service on tap", "Contact method", "Call me back")
                val renmeLixSheet = RenmeLixBottomSheet()
                renmeLixSheet.show(fragment.requireFragmentManager(), RenmeLixBottomSheet::class.java.name)
            }
            12 -> {
                val fragment = target as FaqFragment
                fragment.navigator.navigateUp(null)
            }
            13 -> {
                val holder = target as ExpandableFaqViewHolder
                // Tapping the row runs the arrow icon's own click handler, so the row and the
                // arrow behave the same way.
                holder.binding.arrowIcon.performClick()
            }
            14 -> {
                val fragment = target as ReferralPolicyOwnerFragment
                fragment.navigator.navigate(ReferralHistoryFragment(), null)
            }
            15 -> {
                // Toggles the consent; nothing happens while it has no value yet
                val fragment = target as ReferralPayNowFragment
                val consent = fragment.viewModel.paynowConsent.value
                if (consent != null) {
                    fragment.viewModel.paynowConsent.value = !consent
                }
            }
            16 -> {
                val fragment = target as FatcaOverviewFragment
                // Each tap creates and shows a new sheet instance.
                SecondaryBottomSheetFragment().show(fragment.requireFragmentManager(), SecondaryBottomSheetFragment::class.java.name)
            }
            17 -> {
                val fragment = target as FatcaFragment
                val intent = Intent(Intent.ACTION_VIEW)
                // The link opens in whatever app handles ACTION_VIEW for it; startActivity throws
                // ActivityNotFoundException when no app can.
                intent.data = Uri.parse("https://www.oecd.org/");
                fragment.startActivity(intent)
            }
            18 -> {
                val sheet = target as FatcaReasonBottomSheet
                // attachmentPicker is asserted non-null; a null picker throws NullPointerException
                // here. The chosen file goes to FileSelectHandler, and the other two callbacks are
                // no-ops.
                sheet.attachmentPicker!!.showChooser(FileSelectHandler(sheet), NoOpAction, NoOpCompletionAction)
            }
            19 -> {
                val sheet = target as FatcaBottomSheetFragment
                // With an empty list the sheet stays open and nothing is saved; otherwise the list
                // is stored in the repository, sent to the callback if one is set, and the sheet
                // closes.
                if (sheet.countryTinList.isNotEmpty()) {
                    sheet.viewModel.fatcaRepository.setNoSgPersonState(NoSgPersonState(sheet.countryTinList))
                    sheet.onCountriesChanged?.invoke(sheet.countryTinList)
                    sheet.dismiss()
                }
            }
            20 -> {
                val fragment = target as OfferDetailFragment
                fragment.navigator.navigateUp(null)
            }
            21 -> {
                val fragment = target as NotificationsFragment
                fragment.navigator.navigateUp(null)
            }
            22 -> {
                val dialog = target as ConfirmationDialog
                // The checkbox is flipped from code, so a tap on this view acts like a tap on the
                // box itself.
                dialog.binding.termsCheckBox.isChecked = !dialog.binding.termsCheckBox.isChecked
            }
            23 -> {
                val fragment = target as StartFragment
                // Both events are sent before control passes to the auth listener.
                fragment.analytic.analytics.logEvent(null, "start_skip")
                Clarity.sendCustomEvent("Continue as guest on tap")
                fragment.authEventListener.onContinueAsGuest()
            }
            24 -> {
                val holder = target as PromoCodeViewHolder
                // The bound item must be a non-null PromoCodeItem; a null item throws
                // NullPointerException and any other item type throws ClassCastException.
                holder.discoverProductListener.invoke((holder.item!! as PromotionItem.PromoCodeItem).promoCode)
            }
            25 -> {
                val fragment = target as VisitDetailFragment
                fragment.navigator.navigateUp(null)
            }
            26 -> {
                val sheet = target as MyPolicySeeDoctorBottomSheet
                // The policy refresh is requested before the sheet closes.
                sheet.listener.refreshPolicy()
                sheet.dismiss()
            }
            27 -> {
                // One message per field; the patient is only saved when every message is blank
                val fragment = target as PatientDetailFragment
                // An empty string means the field passed its check.
                var genderError = ""
                var firstNameError = ""
                var lastNameError = ""
                // A null email is checked as an empty string, so it yields "Invalid email"
                // whenever the validator rejects an empty value.
                val emailError =
                    if (!EmailValidator.isValidEmail(fragment.viewModel.email ?: "")) "Invalid email" else ""

                val dateError =
                    if (!AgeValidator.isValidDate(fragment.viewModel.userInputDate ?: "")) "Invalid date of birth." else ""
                val dateOfBirth = fragment.viewModel.userInputDate
                // A missing date takes priority over the validator's result: null or empty gives
                // "Please enter date of birth.", while a non-empty value that AgeValidator rejects
                // gives "Invalid date of birth.".
                val dateOfBirthError = if (dateOfBirth.isNullOrEmpty()) "Please enter date of birth." else dateError
                if (fragment.viewModel.gender == null) {
                    genderError = "Please select gender."
                }
                if (fragment.viewModel.preferredName.isNullOrEmpty()) {
                    firstNameError = "Please enter first name."
                }
                if (fragment.viewModel.fullName.isNullOrEmpty()) {
                    lastNameError = "Please enter last name."
                }
                var mobileNumberError = ""
                if (fragment.viewModel.mobileNumber.isNullOrEmpty()) {
                    mobileNumberError = "Please enter mobile number."
                }
                val nationality = fragment.viewModel.country
                var nationalityError = ""
                if (nationality == null) {
                    nationalityError = "Please select nationality."
                }
                var tncError = ""
                if (!fragment.viewModel.isChecked) {
                    tncError = "Agree terms and conditions to continue."
                }
                var fileError = ""
                if (fragment.viewModel.attachedFiles.value.isNullOrEmpty()) {
                    fileError = "Please attach NRIC."
                }
                // A null progress counts as 0.0, so it never triggers the size message.
                val progress = fragment.viewModel.progress.value ?: 0.0
                // This check runs after the missing-file check and replaces its message, so a
                // progress of 25 gives "File size limit exceeded." even when no file is attached.
                if (progress > 20) {
                    fileError = "File size limit exceeded."
                }
                if (StringUtils.isBlank(genderError) && StringUtils.isBlank(emailError) && StringUtils.isBlank(
                        dateOfBirthError
                    )
                    && StringUtils.isBlank(firstNameError) && StringUtils.isBlank(
                        lastNameError
                    ) && StringUtils.isBlank(tncError)
                    && StringUtils.isBlank(mobileNumberError) && StringUtils.isBlank(nationalityError) && StringUtils.isBlank(
                        fileError
                    )
                ) {
                    val patientId = fragment.viewModel.patientId
                    // A null or blank patient id starts a create routine; any other id starts an
                    // update routine, both on the view model's scope.
                    if (patientId == null || StringUtils.isBlank(patientId)) {
                        fragment.viewModel.viewModelScope.launch(block = CreatePatientRoutine(fragment.viewModel))
                    } else {
                        fragment.viewModel.viewModelScope.launch(block = UpdatePatientRoutine(fragment.viewModel))
                    }
                }
                // The messages are emitted whether or not a save starts; when the save is launched
                // every field here is an empty string.
                fragment.viewModel.emit(
                    PatientSaveResult.ValidationErrors(
                        firstNameError,
                        lastNameError,
                        genderError,
                        mobileNumberError,
                        nationalityError,
                        emailError,
                        dateOfBirthError,
                        tncError,
                        fileError
                    )
                )
            }
            else -> {
                // Only the consent answer is checked while the form is locked
                val fragment = target as PatientLocalityFragment
                // A null message means the field passed, unlike the empty strings used by the
                // patient form.
                var consentError: String? = null
                var dateError: String? = null
                var acceptError: String? = null
                var attachmentsError: String? = null
                if (fragment.viewModel.consent == null) {
                    consentError = "Please choose one."
                }

                // While locked, the date, agreement and attachment checks are skipped and their
                // messages stay null.
                if (!fragment.viewModel.isLocked) {
                    if (fragment.viewModel.selectedDate == null) {
                        dateError = "Please select a date."
                    }
                    if (fragment.viewModel.isAgreed == null) {
                        acceptError = "Please choose one."
                    }

                    // Only a null or empty file list counts as missing.
                    if (fragment.viewModel.addedFiles.value.isNullOrEmpty()) {
                        attachmentsError = "Please attach your boarding pass."
                    }

                    // totalFileSize.value is asserted non-null, so a null value throws
                    // NullPointerException; a total above 20 replaces the missing-file message.
                    if (fragment.viewModel.totalFileSize.value!! > 20) {
                        attachmentsError = "File size limit exceeded."
                    }
                }
                // The four messages are passed in the order consent, accept, date, attachments,
                // which is not the order in which they were computed.
                fragment.viewModel.updateState(
                    ClaimFormState.FormValidated(
                        consentError,
                        acceptError,
                        dateError,
                        attachmentsError
                    )
                )
            }
        }
    }
}
