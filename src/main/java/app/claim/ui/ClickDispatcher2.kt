/*
 * Routes a single click to one of many screens, sheets or list models. Each instance pairs an
 * untyped target with an integer action code, and onClick casts the target to the type that code
 * expects, then runs that screen's response. Codes 0 to 26 each expect one target type, and any
 * other code falls through to the photo-chooser branch. The code and the target must therefore be
 * created together, or the cast throws ClassCastException. Most branches only call into the
 * target's own navigator, view model, binding or adapter. The one piece of state the dispatcher
 * keeps is a tooltip balloon cached for the address tips branch.
 */
package app.claim.ui

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.auth.result.StartFragment
import app.bottomsheet.ResidencePickerDialog
import app.renmelix.RenmeLixBottomSheet
import app.claim.attachments.OnFileSelected
import app.claim.attachments.PatientLocalityFragment
import app.claim.form.FileUploadModel
import app.claim.form.PaymentMethodModel
import app.databinding.ListItemBinding
import app.dialog2.ConfirmDialogFragment
import app.di.core.InsuredProfileFragment
import app.doctor.TermsWebViewFragment
import app.editprofile.EditProfileFragment
import app.editprofile.ViewClickAction
import app.epoxy.models.PolicyCardModel
import app.faq.search.SearchFaqFragment
import app.filter.ui.FilterBottomSheet
import app.login.phone.PhoneNumberLoginFragment
import app.onboarding.otp.OtpFragment
import app.payment.cards.ManagePaymentOptionsFragment
import app.promo.ui.PromoCodeViewHolder
import app.referral.ReferralPolicyOwnerFragment
import app.referral.paynow.ReferralPayNowFragment
import app.garvavo.rate.RateConsultationFragment
import app.ui.guest.GuestBottomSheet
import app.validation.NricValidator
import app.validation.PhoneValidator
import app.ralbera.RalbeRaSheet
import co.obsatix.domain.models.customer.paynow.IdentifierType
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload
import co.obsatix.domain.models.claim.structure.PaymentType
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import faq.FaqFragment
import faqlist.FaqListFragment
import logging.AppLogger
import maintenance.MaintenanceFragment
import promotion.PromotionItem
import visitdetail.VisitDetailFragment
import feature.policy.review.ReviewPolicyFragment
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet

/**
 * Implements View.OnClickListener so one instance can be set directly on a view; target and action
 * are fixed at construction and exposed as plain Java fields.
 */
class ClickDispatcher2(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnClickListener {
    /**
     * Built lazily on the first address-tips click and reused afterwards, so repeated clicks on
     * the same listener toggle one balloon instead of creating a new one each time; it belongs to
     * this listener instance, not to the fragment.
     */
    private var addressTooltipBalloon: Balloon? = null

    /**
     * The view argument is never read; every branch works only from target, so a null view is
     * accepted.
     */
    override fun onClick(view: View?) {
        // Dispatch is a plain when on the code with no prior type check, so a mismatched code and
        // target fail at the first cast in the branch.
        when (action) {
            0 -> {
                val fragment = target as MakeClaimFragment
                // Shows a two-button dialog asking the user to visit a panel clinic first; the
                // positive button navigates back from the claim screen, the negative one runs an
                // empty action, and the dialog is shown under the fragment's child manager with
                // the tag ConfirmDialog.
                fragment.showDialog(
                    fragment.getString(R.string.approve_visit),
                    fragment.getString(R.string.please_first_visit_the_panel_clinic_to_use_claims),
                    positiveButton = Pair(fragment.getString(R.string.btn_go_back), { fragment.navigator.navigateBack(null) }),
                    negativeButton = Pair(fragment.getString(R.string.welcome), {}),
                )
                    .show(fragment.childFragmentManager, "ConfirmDialog")
            }
            1 -> {
                val model = target as FileUploadModel
                model.onClick()
            }
            2 -> {
                val model = target as PaymentMethodModel
                // Picks the first PayNow entry from the model's payment methods; if none is listed
                // the click does nothing and no other method is selected instead.
                val payNow = model.paymentMethods.firstOrNull { it.paymentType == PaymentType.PAY_NOW }
                payNow?.let { model.onPaymentSelected(it) }
            }
            3 -> {
                val fragment = target as FaqFragment
                // Toggles the second expandable section, collapsing it when expanded and expanding
                // it otherwise.
                fragment.binding.secondExpandable.let { expandable ->
                    if (expandable.isExpanded) {
                        expandable.setExpanded(false)
                    } else expandable.setExpanded(true)
                }
            }
            4 -> {
                val sheet = target as GuestBottomSheet
                // The sheet is dismissed before its optional primary action runs; a null action
                // means the click only closes the sheet.
                sheet.dismiss()
                sheet.onPrimaryAction?.invoke()
            }
            5 -> {
                val fragment = target as ManagePaymentOptionsFragment
                // Each click toggles delete mode for saved cards; the pending card token is
                // cleared on both transitions, and the adapter's delete mode mirrors the new
                // selectionPending flag.
                fragment.cardToken = ""
                fragment.selectionPending = !fragment.selectionPending
                fragment.cardListAdapter.deleteMode = fragment.selectionPending
                // Entering delete mode also clears the adapter's selected token; both paths
                // refresh the whole list so every row redraws for the new mode.
                if (fragment.selectionPending) {
                    fragment.cardListAdapter.selectedToken = ""
                    fragment.cardListAdapter.notifyDataSetChanged()
                } else {
                    fragment.cardListAdapter.notifyDataSetChanged()
                }
                fragment.resetCardForm()
                // The subtitle doubles as the toggle label, reading Done while in delete mode and
                // Edit otherwise, and the new-card form is hidden while deleting.
                val text = if (fragment.selectionPending) "Done" else "Edit"
                fragment.binding.subtitle.text = text
                fragment.binding.vgContainerNewCard.visibility =  if (fragment.selectionPending) View.GONE else View.VISIBLE
                // Cancel ends up disabled whichever way the mode was toggled.
                fragment.binding.cancelButton.isEnabled = false
            }
            6 -> {
                val fragment = target as ReviewPolicyFragment
                fragment.navigator.navigateBack(null)
            }
            7 -> {
                val fragment = target as LocateDetailFragment
                // Switches to the list tab by writing the view model's selectedTab holder rather
                // than changing views directly.
                fragment.viewModel.selectedTab.value = LocateDetailViewModel.Tab.TAB_LIST
            }
            8 -> {
                val sheet = target as FilterBottomSheet
                // Resets all four location filters to the view model's defaults, pairing each
                // dropdown text with the matching view model update; passing false to setText
                // keeps the dropdown from filtering its suggestions. Country is reset first with
                // an empty second argument, then region, state and city.
                sheet.binding.secondDropdown.setText(sheet.viewModel.defaultCountry, false)
                sheet.viewModel.selectCountry(sheet.viewModel.defaultCountry, "")
                sheet.binding.fourthDropdown.setText(sheet.viewModel.defaultRegion, false)
                sheet.viewModel.selectedRegion = sheet.viewModel.defaultRegion
                sheet.binding.thirdDropdown.setText(sheet.viewModel.defaultState, false)
                sheet.viewModel.selectRegionOrState(sheet.viewModel.defaultState)
                sheet.binding.firstDropdown.setText(sheet.viewModel.defaultCity, false)
                sheet.viewModel.selectedCity = sheet.viewModel.defaultCity
            }
            9 -> {
                val sheet = target as RalbeRaSheet
                // Passes the ids of every selected filter to the optional callback, then
                // dismisses; with nothing selected the callback receives an empty list.
                sheet.onAreasSelected?.invoke(
                    sheet.viewModel.filters.filter { it.selected }.map { it.id }
                )
                sheet.dismiss()
            }
            10 -> {
                val sheet = target as RenmeLixBottomSheet
                // Both calendars start at the current moment; minDate becomes the picker's lower
                // bound and threeMonthsLater its upper bound.
                val threeMonthsLater: Calendar = Calendar.getInstance()
                val minDate: Calendar = Calendar.getInstance()
                val year: Int = minDate.get(Calendar.YEAR)
                val month: Int = minDate.get(Calendar.MONTH)
                val day: Int = minDate.get(Calendar.DAY_OF_MONTH)

                // The picker opens on today's date and reports picks through the sheet's
                // DatePickerListener.
                sheet.datePickerDialog = DatePickerDialog.newInstance(
                    sheet.DatePickerListener(sheet),
                    year,
                    month,
                    day,
                )

                sheet.datePickerDialog?.minDate = minDate
                // The end date is set by moving the month field two past the current one on the
                // same day, and Calendar carries overflow into the next year: on 15 November,
                // which is month 10, the end becomes 15 January of the following year.
                threeMonthsLater.set(Calendar.MONTH, month + 2)

                /* Disables Sundays in the date picker. Days outside the range are limited by
            the min and max date.*/
                while (minDate.before(threeMonthsLater)) {
                    if (minDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        sheet.datePickerDialog?.disabledDays = arrayOf(minDate)
                    }
                    // Steps one day at a time from today until reaching the end date, so the loop
                    // runs once for each day in roughly two months.
                    minDate.add(Calendar.DAY_OF_MONTH, 1)
                }

                // Disabled dates from the view model are parsed in year-month-day form, each
                // becoming midnight local time on that day.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                val disabledDate: List<String> = sheet.viewModel.disabledDates
                var currentDate: Date = Date()
                for (i in disabledDate) {
                    try {
                        currentDate = dateFormat.parse(i)
                    } catch (e: ParseException) {
                        AppLogger.log(e.localizedMessage)
                        // On the first string that fails to parse, the message is logged and the
                        // loop stops, so later entries in the list are not processed.
                        break
                    }
                    val mCalendar = Calendar.getInstance()
                    mCalendar.time = currentDate
                    // Only dates before the end date are passed to the picker as disabled days.
                    if (mCalendar < threeMonthsLater) {
                        val dateCalendar = mutableListOf<Calendar>()
                        dateCalendar.add(mCalendar)
                        sheet.datePickerDialog?.disabledDays = dateCalendar.toTypedArray()
                    }
                }

                // The maximum, light theme, first picker style and title are applied before the
                // dialog is shown with the tag DatePickerDialog.
                sheet.datePickerDialog?.maxDate = threeMonthsLater
                sheet.datePickerDialog?.isThemeDark = false
                sheet.datePickerDialog?.version = DatePickerDialog.Version.VERSION_1
                sheet.datePickerDialog?.setTitle("Date Picker")
                sheet.datePickerDialog?.show(sheet.childFragmentManager, "DatePickerDialog")
            }
            11 -> {
                val fragment = target as FaqListFragment
                // Opens FAQ search scoped to the current topic, passing its id and name under
                // TOPIC_ID and TOPIC_NAME.
                fragment.navigator.navigate(
                    SearchFaqFragment::class.java,
                    Bundle().apply {
                        putString("TOPIC_ID", fragment.topicId)
                        putString("TOPIC_NAME", fragment.topicName)
                    },
                )
            }
            12 -> {
                val fragment = target as ReferralPolicyOwnerFragment
                // Moves to a new PayNow referral screen with no arguments.
                fragment.navigator.navigateTo(ReferralPayNowFragment(), null)
            }
            13 -> {
                val fragment = target as ReferralPayNowFragment
                val viewModel = fragment.viewModel
                // Input is validated for the chosen identifier type before any request is made.
                // Each failing check writes an error label and returns from onClick, so no payload
                // is built. A passing check restores the normal label.
                val errorStatus = viewModel.inputLabelHelper
                // Validate the input of the selected identifier type before submitting
                when (viewModel.identifierType.value) {
                    IdentifierType.NRIC -> {
                        if (viewModel.nricInput.isBlank()) {
                            viewModel.nricLabel.value = errorStatus.nricEmpty.value
                            return
                        }
                        // Spaces are stripped before validation, so a value typed in groups is
                        // checked as one token; the same stripping is applied to the value sent.
                        if (!NricValidator.isValidNric(viewModel.nricInput.replace(" ", ""))) {
                            viewModel.nricLabel.value = errorStatus.nricInvalid.value
                            return
                        }
                        viewModel.nricLabel.value = errorStatus.nricLabel
                    }
                    // With no identifier type chosen, validation is skipped, and the payload step
                    // below treats anything other than NRIC as phone, so a phone payload is built.
                    null -> {}
                    else -> {
                        // Every identifier type other than NRIC is validated as a phone number.
                        if (viewModel.phoneInput.isBlank()) {
                            viewModel.phoneLabel.value = errorStatus.phoneEmpty.value
                            return
                        }
                        if (!PhoneValidator.isValidPhone(viewModel.phoneInput.replace(" ", ""))) {
                            viewModel.phoneLabel.value = errorStatus.phoneInvalid.value
                            return
                        }
                        viewModel.phoneLabel.value = errorStatus.phoneLabel
                    }
                }
                // Email comes from the stored PayNow record when it is non-blank, otherwise from
                // the profile of the main token, and is an empty string if neither exists.
                val email = if (!viewModel.payNow.value?.email.isNullOrBlank()) {
                    viewModel.payNow.value?.email ?: ""
                } else {
                    viewModel.preferenceStorage.getMainToken()?.profile?.email ?: ""
                }

                // The payload carries one identifier: NRIC with a null phone and the flag false,
                // or phone with a null NRIC and the flag true. Consent defaults to true when the
                // view model holds no value.
                val payload = if (viewModel.identifierType.value == IdentifierType.NRIC) {
                    UpdatePayNowPayload(
                        email,
                        null,
                        viewModel.nricInput.replace(" ", ""),
                        false,
                        viewModel.paynowConsent.value ?: true,
                    )
                } else {
                    UpdatePayNowPayload(
                        email,
                        viewModel.phoneInput.replace(" ", ""),
                        null,
                        true,
                        viewModel.paynowConsent.value ?: true,
                    )
                }
                // The update runs as a coroutine in the view model's scope, so it is tied to the
                // view model's lifetime rather than to this listener.
                viewModel.viewModelScope.launch { viewModel.updatePayNow(payload) }
            }
            14 -> {
                val fragment = target as EditProfileFragment
                val anchor = fragment.binding.ivTipsAddress
                // Reuses the cached balloon, or builds one from the address tips layout with
                // matching arrow and background colours and the arrow aligned to the anchor, then
                // stores it in addressTooltipBalloon.
                val addressTooltip = addressTooltipBalloon ?:
                    Balloon.Builder(fragment.requireContext()).setLayout(R.layout.layout_address_tips)
                        .setArrowColor(ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.view_elements_stroke_black))
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setBackgroundColor(ContextCompat
                            .getColor(fragment.requireContext(), R.color.view_elements_stroke_black))
                        .build().also { addressTooltipBalloon = it }

                // A new click listener is set on the balloon on every click, replacing the
                // previous one.
                addressTooltip.setOnBalloonClickListener(
                    ViewClickAction(addressTooltip)
                )
                // Each click toggles the tooltip: a showing tooltip is dismissed, otherwise it
                // appears above the tips icon.
                if (addressTooltip.isShowing) {
                    addressTooltip.dismiss()
                } else {
                    addressTooltip.showAlignTop(anchor)
                }
            }
            15 -> {
                val item = target as PolicyCardModel
                // Flips the card's active state by passing the negation of isActive to the model's
                // callback.
                item.onActiveChanged(item.isActive.not())
            }
            16 -> {
                val dialog = target as ResidencePickerDialog
                dialog.dismiss()
            }
            17 -> {
                val binding = target as ListItemBinding
                // Swaps the row's visible side, hiding the right container and showing the left.
                binding.rightContainer.visibility = View.GONE
                binding.leftContainer.visibility = View.VISIBLE
            }
            18 -> {
                val fragment = target as InsuredProfileFragment
                fragment.navigator.navigateBack(null)
            }
            19 -> {
                val fragment = target as ConfirmDialogFragment
                // The OK callback runs before the dialog is dismissed.
                fragment.onClickOk()
                fragment.dismiss()
            }
            20 -> {
                val fragment = target as OtpFragment
                // Asks the view model for a new one-time code.
                fragment.viewModel.requestNewOtp()
            }
            21 -> {
                val fragment = target as StartFragment
                // Logs the login tap to two analytics sinks before choosing a destination.
                fragment.analytic.logEvent(null, "login_mobile_start")
                Analytics.logEvent("Log in button tap", "Entry point", "Welcome Screen")
                // Reads the current master data: if login is enabled it goes to phone login,
                // otherwise it opens the maintenance screen with the disabled page title.
                if (!fragment.viewModel.masterDataFlow.value.loginDisabled) {
                    fragment.navigator.navigateTo(PhoneNumberLoginFragment::class.java)
                } else {
                    fragment.navigator.navigateTo(MaintenanceFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("maintenance_title",
                                    fragment.viewModel.masterDataFlow.value.disabledPageTitle)
                                putString("maintenance_message", "")
                                putBoolean("maintenance_message", true)
                            }
                        }, null)
                }
            }
            22 -> {
                val holder = target as PromoCodeViewHolder
                // The holder's item must be set and must be a promo code item, or the non-null
                // assertion or cast throws; its promo code is passed to the quote listener.
                val item = holder.item!! as PromotionItem.PromoCodeItem
                holder.getAQuoteListener(item.promoCode)
            }
            23 -> {
                val fragment = target as RateConsultationFragment
                // Reveals the input field.
                fragment.binding.inputLayout.visibility = View.VISIBLE
            }
            24 -> {
                val fragment = target as VisitDetailFragment
                // Builds a SENDTO intent with a mailto address and shows the system chooser, so
                // only apps that handle mail addresses are offered.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.fromParts("mailto", "support@clinic.example", null)
                fragment.startActivity(Intent.createChooser(selectorIntent, "Send email"))
            }
            25 -> {
                val sheet = target as MyPolicySeeDoctorBottomSheet
                // Asks the listener to refresh the policy before dismissing.
                sheet.listener.refreshPolicy()
                sheet.dismiss()
            }
            26 -> {
                val fragment = target as TermsWebViewFragment
                fragment.navigator.navigateBack(null)
            }
            else -> {
                // Every code outside 0 to 26 lands here, treating target as a patient locality
                // screen and opening its photo chooser. Cancel and permission denial do nothing,
                // and a chosen file goes to an OnFileSelected built with the fragment.
                val fragment = target as PatientLocalityFragment
                fragment.photoPicker.showChooser(
                    onFileSelected = OnFileSelected(fragment),
                    onCancelled = {},
                    onPermissionDeny = {},
                )
            }
        }
    }
}
