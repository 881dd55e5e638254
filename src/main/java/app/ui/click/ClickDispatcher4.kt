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
 * One listener class serves many screens: kind picks the branch and target must be the type that
 * branch casts to, otherwise the cast throws ClassCastException. Any kind outside 0 to 27 falls to
 * the last branch and is treated as a PatientLocalityFragment.
 */
class ClickDispatcher4(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val this_ = target as MessageDialog
                // The dialog is dismissed before the negative action runs, so the action always
                // runs with the dialog already closing.
                this_.dismiss()
                this_.negativeAction.invoke()
            }
            1 -> {
                val this_ = target as MakeClaimFragment
                this_.onBackPressed()
            }
            2 -> {
                val this_ = target as PaymentMethodModel
                // Only the first BANK entry is passed on; when the list has no BANK entry the
                // callback is not called at all.
                this_.paymentMethods.find { it.paymentType == PaymentType.BANK }?.let { this_.onPaymentSelected.invoke(it) }
            }
            3 -> {
                val this_ = target as InfoBottomSheet
                this_.dismiss()
            }
            4 -> {
                // The picker only allows dates between the start date and the end date
                val this_ = target as EcardActivationFragment
                val startCal: Calendar = Calendar.getInstance()
                // Calendar months are zero-based while monthValue runs 1 to 12, so a parsed month
                // of 3 becomes Calendar.MONTH 2.
                val startMonth =
                    DateHelper.parse(this_.viewModel.policy.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).monthValue.minus(
                        1
                    )
                AppLogger.tag("START_MONTH")
                AppLogger.log(" --> $startMonth")

                val startDay =
                    DateHelper.parse(this_.viewModel.policy.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).dayOfMonth
                val startYear =
                    DateHelper.parse(this_.viewModel.policy.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).year

                // startCal comes from Calendar.getInstance, so it keeps the current time of day;
                // only day, month and year are replaced.
                startCal.set(Calendar.DAY_OF_MONTH, startDay)
                startCal.set(Calendar.MONTH, startMonth)
                startCal.set(Calendar.YEAR, startYear)
                // These values are read back from startCal, which also normalises the fields set
                // above.
                val startD = startCal.get(Calendar.DAY_OF_MONTH)
                val startM = startCal.get(Calendar.MONTH)
                val startY = startCal.get(Calendar.YEAR)
                val endCal: Calendar = Calendar.getInstance()

                val endDate =
                    DateHelper.parse(this_.viewModel.policy.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).dayOfMonth
                AppLogger.tag("END_MONTH")
                AppLogger.log(" --> $endDate")
                // The same minus-one shift as the start month applies here, because endCal takes
                // Calendar's zero-based month.
                val endMonth =
                    DateHelper.parse(this_.viewModel.policy.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).monthValue
                        .minus(
                            1
                        )
                AppLogger.tag("END_MONTH")
                AppLogger.log(" --> $endMonth")

                val endYear =
                    DateHelper.parse(this_.viewModel.policy.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).year

                endCal.set(Calendar.DAY_OF_MONTH, endDate)
                endCal.set(Calendar.MONTH, endMonth)
                endCal.set(Calendar.YEAR, endYear)
                this_.datePickerDialog =
                    DatePickerDialog.newInstance(
                        ActivationDateSetListener(
                            this_
                        ),
                        startY,
                        startM,
                        startD
                    )
                startCal.set(
                    Calendar.MONTH,
                    startMonth
                )


                // minDate and maxDate take the Calendars themselves, so the picker's range is
                // start to end of the period.
                this_.datePickerDialog?.minDate = startCal;
                this_.datePickerDialog?.maxDate = endCal;
                this_.datePickerDialog?.isThemeDark = false
                this_.datePickerDialog?.accentColor = this_.resources.getColor(R.color.colorPrimaryDark)
                this_.datePickerDialog?.version = DatePickerDialog.Version.VERSION_1
                this_.datePickerDialog?.setTitle("Date Picker")
                this_.datePickerDialog?.show(this_.childFragmentManager, "DatepcikerDialog")
            }
            5 -> {
                val this_ = target as GuestBottomSheet
                this_.dismiss()
            }
            6 -> {
                val this_ = target as ManagePaymentOptionsFragment
                this_.dismiss()
                // The token and the checkbox state go to the callback together, so the card can be
                // made default in the same step.
                val makeDefault: Boolean = this_.binding.cbSaveCard.isChecked;
                this_.cardToggleCallback.invoke(
                    this_.cardToken,
                    makeDefault
                )
            }
            7 -> {
                val this_ = target as CancelPolicyFragment
                val cancelReasonSheet = PolicyReasonSheet()
                val bundle = Bundle()
                // The current reason text is passed in, so the sheet opens with the chosen reason
                // under "selected-reason".
                bundle.putSerializable("structure", this_.structure)
                bundle.putString("selected-reason", this_.binding.titleText.text.toString())
                cancelReasonSheet.arguments = bundle
                cancelReasonSheet.listener = CancelPolicyFragment.ReasonSelectedListener(this_, cancelReasonSheet)
                cancelReasonSheet.show(this_.requireFragmentManager(), PolicyReasonSheet::class.java.name)
            }
            8 -> {
                val this_ = target as LocateDetailFragment
                this_.binding.searchEditText.clearFocus()
                this_.viewModel.selectedTab.value = LocateDetailViewModel.Tab.TAB_MAP
            }
            9 -> {
                val this_ = target as FilterBottomSheet
                this_.dismiss()
            }
            10 -> {
                val this_ = target as RalbeRaSheet
                this_.dismiss()
            }
            11 -> {
                val this_ = target as ContactUsFragment
                // The tap is logged to both analytics calls before the sheet is shown.
                this_.eventLogger.log(null, "more_call_me_back_start")
                Analytics.trackEvent("Customer service on tap", "Contact method", "Call me back")
                val renmeLixSheet = RenmeLixBottomSheet()
                renmeLixSheet.show(this_.requireFragmentManager(), RenmeLixBottomSheet::class.java.name)
            }
            12 -> {
                val this_ = target as FaqFragment
                this_.navigator.navigateUp(null)
            }
            13 -> {
                val this_ = target as ExpandableFaqViewHolder
                this_.binding.arrowIcon.performClick()
            }
            14 -> {
                val this_ = target as ReferralPolicyOwnerFragment
                this_.navigator.navigate(ReferralHistoryFragment(), null)
            }
            15 -> {
                // Toggles the consent; nothing happens while it has no value yet
                val this_ = target as ReferralPayNowFragment
                val consent = this_.viewModel.paynowConsent.value
                if (consent != null) {
                    this_.viewModel.paynowConsent.value = !consent
                }
            }
            16 -> {
                val this_ = target as FatcaOverviewFragment
                SecondaryBottomSheetFragment().show(this_.requireFragmentManager(), SecondaryBottomSheetFragment::class.java.name)
            }
            17 -> {
                val this_ = target as FatcaFragment
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.oecd.org/");
                this_.startActivity(intent)
            }
            18 -> {
                val this_ = target as FatcaReasonBottomSheet
                this_.attachmentPicker!!.showChooser(FileSelectHandler(this_), NoOpAction, NoOpCompletionAction)
            }
            19 -> {
                val this_ = target as FatcaBottomSheetFragment
                // With an empty list nothing happens and the sheet stays open. Otherwise the state
                // is posted, the callback gets the same list, and only then is the sheet
                // dismissed.
                if (this_.countryTinList.isNotEmpty()) {
                    this_.viewModel.fatcaRepository.setNoSgPersonState(NoSgPersonState(this_.countryTinList))
                    this_.onCountriesChanged?.invoke(this_.countryTinList)
                    this_.dismiss()
                }
            }
            20 -> {
                val this_ = target as OfferDetailFragment
                this_.navigator.navigateUp(null)
            }
            21 -> {
                val this_ = target as NotificationsFragment
                this_.navigator.navigateUp(null)
            }
            22 -> {
                val this_ = target as ConfirmationDialog
                // Toggles the checkbox from a tap outside it; the new value is always the opposite
                // of the current one.
                this_.binding.termsCheckBox.isChecked = !this_.binding.termsCheckBox.isChecked
            }
            23 -> {
                val this_ = target as StartFragment
                this_.analytic.analytics.logEvent(null, "start_skip")
                Clarity.sendCustomEvent("Continue as guest on tap")
                this_.authEventListener.onContinueAsGuest()
            }
            24 -> {
                val this_ = target as PromoCodeViewHolder
                // item must be set and be a PromoCodeItem; a null item or another item type throws
                // here.
                this_.discoverProductListener.invoke((this_.item!! as PromotionItem.PromoCodeItem).promoCode)
            }
            25 -> {
                val this_ = target as VisitDetailFragment
                this_.navigator.navigateUp(null)
            }
            26 -> {
                val this_ = target as MyPolicySeeDoctorBottomSheet
                // The listener is called before the sheet is dismissed.
                this_.listener.refreshPolicy()
                this_.dismiss()
            }
            27 -> {
                // One message per field; the patient is only saved when every message is blank
                val this_ = target as PatientDetailFragment
                var genderError = ""
                var firstNameError = ""
                var lastNameError = ""
                // A null email is checked as an empty string, so a missing email gives "Invalid
                // email".
                val emailError =
                    if (!EmailValidator.isValidEmail(this_.viewModel.email ?: "")) "Invalid email" else ""

                val dateError =
                    if (!AgeValidator.isValidDate(this_.viewModel.userInputDate ?: "")) "Invalid date of birth." else ""
                val dateOfBirth = this_.viewModel.userInputDate
                // An empty or null date of birth gives the "please enter" message and hides the
                // validity message. A filled but invalid date gives the validity message.
                val dateOfBirthError = if (dateOfBirth.isNullOrEmpty()) "Please enter date of birth." else dateError
                if (this_.viewModel.gender == null) {
                    genderError = "Please select gender."
                }
                if (this_.viewModel.preferredName.isNullOrEmpty()) {
                    firstNameError = "Please enter first name."
                }
                if (this_.viewModel.fullName.isNullOrEmpty()) {
                    lastNameError = "Please enter last name."
                }
                var mobileNumberError = ""
                if (this_.viewModel.mobileNumber.isNullOrEmpty()) {
                    mobileNumberError = "Please enter mobile number."
                }
                val nationality = this_.viewModel.country
                var nationalityError = ""
                if (nationality == null) {
                    nationalityError = "Please select nationality."
                }
                var tncError = ""
                if (!this_.viewModel.isChecked) {
                    tncError = "Agree terms and conditions to continue."
                }
                var fileError = ""
                if (this_.viewModel.attachedFiles.value.isNullOrEmpty()) {
                    fileError = "Please attach NRIC."
                }
                // A null progress counts as 0.0. Over 20 it replaces the missing-file message, so
                // fileError holds at most one message.
                val progress = this_.viewModel.progress.value ?: 0.0
                if (progress > 20) {
                    fileError = "File size limit exceeded."
                }
                // Every message must be blank for the save to start; one non-blank message blocks
                // it.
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
                    val patientId = this_.viewModel.patientId
                    // A null or blank patientId creates a new patient; any other value updates the
                    // existing one.
                    if (patientId == null || StringUtils.isBlank(patientId)) {
                        this_.viewModel.viewModelScope.launch(block = CreatePatientRoutine(this_.viewModel))
                    } else {
                        this_.viewModel.viewModelScope.launch(block = UpdatePatientRoutine(this_.viewModel))
                    }
                }
                // The errors state is posted on every tap, even after a save starts. In that case
                // every message is blank.
                this_.viewModel.emit(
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
                val this_ = target as PatientLocalityFragment
                // A null message means that field passed; only the failing fields get text.
                var consentError: String? = null
                var dateError: String? = null
                var acceptError: String? = null
                var attachmentsError: String? = null
                if (this_.viewModel.consent == null) {
                    consentError = "Please choose one."
                }

                // When locked, the date, agreement and attachment checks are skipped, so their
                // messages stay null.
                if (!this_.viewModel.isLocked) {
                    if (this_.viewModel.selectedDate == null) {
                        dateError = "Please select a date."
                    }
                    if (this_.viewModel.isAgreed == null) {
                        acceptError = "Please choose one."
                    }

                    if (this_.viewModel.addedFiles.value.isNullOrEmpty()) {
                        attachmentsError = "Please attach your boarding pass."
                    }

                    // totalFileSize must hold a value when the form is unlocked, because the !!
                    // throws on null. Over 20 it replaces the missing-attachment message.
                    if (this_.viewModel.totalFileSize.value!! > 20) {
                        attachmentsError = "File size limit exceeded."
                    }
                }
                this_.viewModel.updateState(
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
