/*
 * Routes one click listener to one of many screens. The constructor pairs a target object with an
 * integer kind, and onClick casts the target to the type that kind expects and runs that screen's
 * action. Kinds 0 through 25 each have their own branch, and every other value treats the target
 * as a MaterialDatePicker. Only the two constructor values are stored, so each instance serves one
 * target and one action; a kind paired with a target of another type fails at the cast with
 * ClassCastException. The longest branch, kind 9, reads a contact form, builds a callback
 * timestamp, checks every field and submits only when all pass.
 */
package app.ui.click

import activate.password.ActivatePasswordFragment
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.bottomsheet2.SecondaryBottomSheetFragment
import app.consult.VideoCallFragment
import app.consultation.viewmodel.SignupFragment
import app.renmelix.RenmeLixBottomSheet
import app.contactus.ContactUsEvent
import app.contactus.ContactUsFragment
import app.coverage.EditableTitleModel
import app.di.repository2.FatcaStatusFragment
import app.doctor.SeeDoctorFragment
import app.endorsement.EndorsementFragment
import app.faq.ui.FaqFragment
import app.fatca.view.FatcaUsDocumentDialog
import app.initial.WindowInsetsHelper
import app.logging.AppLogger
import app.manage.life.BankruptcyDismissAction
import app.manage.life.DismissErrorAction
import app.manage.life.ManageLifePolicyFragment
import app.notifications.NotificationsFragment
import app.onboarding.location.LocationPermissionFragment
import app.policy.ecard.MyEcardFragment
import app.referral.ReferralPolicyOwnerFragment
import app.referral.paynow.ReferralPayNowFragment
import app.searchdoctor.ui.NoOpAction
import app.searchdoctor.ui.SearchDoctorFragment
import app.searchdoctor.ui.SubmitConsultAction
import app.security.ui.showDialog
import app.injection.provider.SubTopicFragment
import app.ui.blankIfAll
import androidx.lifecycle.viewModelScope
import app.ui.manage.FaqEvent
import app.ui.manage.ManageMaidPolicyFragment
import app.ui.preferences.WalkthroughLastPageFragment
import app.ui.terms.TermsConditionsFragment
import app.ui.timepicker.MaidTravelFilterFragment
import app.validation.EmailValidator
import app.validation.PhoneValidator
import co.obsatix.domain.models.auth.payload.RenmeLixPayload
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.ChatContainer
import com.belrelin.codigo.models.ChatSender
import navigation.Navigator
import com.google.android.material.datepicker.MaterialDatePicker
import fatca.FatcaFragment
import fatca.FatcaResidentialReasonHandler
import fatca.FatcaSgTaxOnlyHandler
import fatca.FatcaTaxUsDocumentHandler
import fatca.reason.FatcaReasonBottomSheet
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import payout.PaymentFragment

/**
 * target is held as Any, and kind decides which type it is cast to; both are fixed at
 * construction, so a separate dispatcher is built for each view and action pair.
 */
class ClickDispatcher2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Runs on the main thread for each click; branches that need background work hand it to a
     * viewModelScope coroutine instead of doing it inline.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The dialog is dismissed first and then its positive action is invoked, so the
                // action runs after the dismissal has been requested.
                val dialog = target as MessageDialog
                dialog.dismiss()
                dialog.positiveAction.invoke()
            }
            1 -> {
                val fragment = target as FaqFragment
                fragment.dialPhone("+65 5550 0100")
            }
            2 -> {
                val fragment = target as MyEcardFragment
                // Navigates with a null argument, then calls getPolicies(true) in the view model's
                // scope, so the fetch is tied to the view model's lifetime rather than the
                // fragment's view.
                fragment.navigator.navigate(null)
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.policyRepository.getPolicies(true) }
            }
            3 -> {
                val fragment = target as EndorsementFragment
                fragment.navigator.navigate(null)
            }
            4 -> {
                val fragment = target as ManageLifePolicyFragment
                // The checks run in a fixed order: a bankrupt state takes precedence over
                // processing, and the click opens PaymentFragment only when neither flag is set.
                if (fragment.viewModel.uiStateFlow.value.isBankrupt) {
                    val title = fragment.getString(R.string.title_bankcrupt)
                    val message = fragment.getString(R.string.msg_bankcrupt)
                    val buttonText = fragment.getString(R.string.label_dismiss)
                    // The dialog shows the bankruptcy icon and animation with one dismiss button
                    // wired to BankruptcyDismissAction; the tag FwdDialog lets the child fragment
                    // manager find it again.
                    ConfirmDialogFragment(
                        title, message, true, buttonText,
                        iconRes = R.drawable.ic_bankruptcy,
                        lottieAnimation = "anim/anim_removed_default_card.json",
                        onClickOk = BankruptcyDismissAction
                    ).show(fragment.childFragmentManager, "FwdDialog")
                } else if (fragment.viewModel.uiStateFlow.value.isProcessing) {
                    val title = fragment.resources.getString(R.string.processing_title)
                    val message = fragment.resources.getString(R.string.processing_message)
                    // Any error dialog already held is dismissed before a new one replaces it in
                    // errorDialog, so the fragment keeps a reference only to the latest dialog.
                    fragment.errorDialog?.dismiss()
                    val builder = MessageDialog.Builder()
                    // The title falls back to an empty string if the lookup gives null.
                    builder.title = title ?: ""
                    builder.message = message
                    builder.cancelable = true
                    builder.setPositive(fragment.getString(R.string.label_dismiss), DismissErrorAction(null))
                    val dialog = builder.build()
                    fragment.errorDialog = dialog
                    dialog.show(fragment.childFragmentManager, "ErrorDialog")
                } else {
                    // The policy is passed under the key policy, which PaymentFragment reads back
                    // from its arguments.
                    fragment.navigator.navigateTo(
                        PaymentFragment::class.java,
                        bundleOf("policy" to fragment.policy)
                    )
                }
            }
            5 -> {
                val fragment = target as ManageMaidPolicyFragment
                // The event is tracked with the button's visible text as its action type, before
                // the FAQ topic for the policy's plan category is looked up and posted as
                // FaqFetched.
                Analytics.trackEvent("Manage policy - action on tap", "Type of action", fragment.binding.btnFaq.text.toString())
                fragment.viewModel.postEvent(
                    FaqEvent.FaqFetched(
                        fragment.viewModel.faqRepository.getTopicId(fragment.policy.planCat)
                    )
                )
            }
            6 -> {
                val fragment = target as LocateDetailFragment
                val text = fragment.binding.searchEditText.text?.toString()
                // Only a non-null, non-blank query is cleared; an empty or whitespace-only field
                // is left as it is.
                if (text != null && !text.isBlank()) {
                    fragment.binding.searchEditText.setText("")
                }
            }
            7 -> {
                val fragment = target as MaidTravelFilterFragment
                // The callback is optional, and the sheet still dismisses when none is set. Both
                // selections pass through blankIfAll before they reach it.
                fragment.onFilterChanged?.invoke(
                    fragment.viewModel.selectedArea.blankIfAll(),
                    fragment.viewModel.selectedType.blankIfAll()
                )
                fragment.dismiss()
            }
            8 -> {
                val fragment = target as ContactUsFragment
                fragment.navigator.navigate(null)
            }
            9 -> {
                val fragment = target as RenmeLixBottomSheet
                val phone = fragment.binding.phoneField.text.toString()
                val address = fragment.binding.addressField.text.toString()
                val email = fragment.binding.emailField.text.toString()
                // Spaces are stripped from the postcode, so a value typed as 12 345 is sent as
                // 12345.
                val postcode = fragment.binding.postcodeField.text.toString().replace(" ", "")
                val city = fragment.binding.cityField.text.toString()
                fragment.binding.nameField.text.toString()
                val viewModel = fragment.viewModel
                // The callback time is an empty string when no timing is selected, and that empty
                // value later blocks submission.
                val callbackTime = if (viewModel.hasSelectedTiming()) {
                    val formatter = DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .appendPattern("h[:mm]a")
                        .toFormatter()
                    // Only the first space-separated token of the timing label is parsed. For a
                    // label such as 9am - 10am, the token 9am gives 09:00, and 2:30PM gives 14:30,
                    // because the minutes are optional and case is ignored.
                    val time = LocalTime.parse(viewModel.selectedTiming!!.label.split(" ").getOrNull(0), formatter)
                    // The selected date and the parsed time are joined in the device's default
                    // zone.
                    val dateTime = ZonedDateTime.of(
                        LocalDateTime.of(viewModel.selectedDate, time),
                        ZoneId.systemDefault()
                    )
                    // the converted instance is not used, so the time keeps the device's zone
                    dateTime.withZoneSameInstant(ZoneId.of("Asia/Singapore"))
                    // Formats a local timestamp without an offset, so 14:30 on the selected date
                    // becomes that date followed by T14:30:00.
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(dateTime)
                } else {
                    ""
                }
                // The payload carries the callback time, the contact fields and the selected
                // product and enquiry, and every check below reads from it.
                val payload = RenmeLixPayload(
                    callbackTime,
                    email,
                    viewModel.selectedProduct,
                    viewModel.selectedEnquiry,
                    phone,
                    address,
                    city,
                    postcode
                )
                val errorHelper = viewModel.inputLabelHelper
                // No check returns early, so every failing field gets its error label and event in
                // a single click; isValid only records whether any check failed.
                var isValid = true
                if (payload.firstName.isBlank()) {
                    val label = errorHelper.firstNameRequired
                    viewModel.nameLabel.value = label
                    label.labelText
                    // For the name fields an IdleEvent is posted before the field error, which the
                    // other fields do not do.
                    viewModel.postEvent(ContactUsEvent.IdleEvent)
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("FN"))
                    isValid = false
                }
                if (payload.lastName.isBlank()) {
                    val label = errorHelper.lastNameRequired
                    viewModel.lastNameLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.IdleEvent)
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("LN"))
                    isValid = false
                }
                if (payload.email.isBlank()) {
                    val label = errorHelper.emailRequired
                    viewModel.emailLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("EM"))
                    isValid = false
                } else if (!EmailValidator.isValidEmail(payload.email)) {
                    val label = errorHelper.emailInvalid.value
                    viewModel.emailLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("EM"))
                    isValid = false
                }
                if (payload.mobileNo.isBlank()) {
                    val label = errorHelper.mobileRequired
                    viewModel.phoneLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("MN"))
                    isValid = false
                } else if (!PhoneValidator.isValidPhone(payload.mobileNo)) {
                    val label = errorHelper.mobileInvalid
                    viewModel.phoneLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("MN"))
                    isValid = false
                }
                if (payload.product.isBlank()) {
                    val label = errorHelper.productRequired
                    viewModel.productLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("PROD"))
                    isValid = false
                }
                if (payload.enquiry.isBlank()) {
                    val label = errorHelper.enquiryRequired
                    viewModel.topicLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("EN"))
                    isValid = false
                }
                if (payload.message.isBlank()) {
                    val label = errorHelper.messageRequired
                    viewModel.messageLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("MSG"))
                    isValid = false
                }
                // The date is checked on the view model, not the payload, because the payload
                // holds only the combined callback time.
                if (!viewModel.hasSelectedDate()) {
                    val label = errorHelper.dateRequired
                    viewModel.dateLabel.value = label
                    label.labelText
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("D"))
                    isValid = false
                }
                // A missing time posts its own error and never submits, even if every other field
                // passed, and it leaves isValid unchanged. Submission runs in viewModelScope only
                // when the time is present and all checks passed.
                if (payload.callbackTime.isEmpty()) {
                    viewModel.timeMissing.value = true
                    viewModel.postEvent(ContactUsEvent.ErrorInputField("T"))
                } else if (isValid) {
                    viewModel.viewModelScope.launch {
                        viewModel.submitRenmeLix(payload)
                    }
                }
            }
            10 -> {
                val fragment = target as SubTopicFragment
                fragment.navigator.navigate(null)
            }
            11 -> {
                val fragment = target as ReferralPolicyOwnerFragment
                fragment.navigator.navigate(null)
            }
            12 -> {
                val fragment = target as ReferralPayNowFragment
                fragment.navigator.navigate(null)
            }
            13 -> {
                val fragment = target as FatcaFragment
                // Each step opens a different dialog whose handler is bound back to this fragment;
                // for any other step the click has no effect.
                when (fragment.currentStep) {
                    1001 -> {
                        val dialog = FatcaUsDocumentDialog()
                        dialog.onFileSelected = FatcaTaxUsDocumentHandler(fragment)
                        dialog.show(fragment.requireFragmentManager(), FatcaUsDocumentDialog::class.java.getName())
                        // reasonCode is set right after show is requested, which is before the
                        // dialog can pass a selected file to its handler.
                        fragment.reasonCode = 10011
                    }
                    1002 -> {
                        val dialog = FatcaStatusFragment()
                        dialog.onResult = FatcaSgTaxOnlyHandler(fragment)
                        dialog.show(fragment.requireFragmentManager(), FatcaStatusFragment::class.java.getName())
                        fragment.tinCode = 10021
                    }
                    1003 -> {
                        // The sheet receives haveNoTin set to false in its arguments.
                        val args = Bundle()
                        args.putBoolean("haveNoTin", false)
                        val dialog = FatcaReasonBottomSheet().apply {
                            arguments = args
                            onReasonWithFile = FatcaResidentialReasonHandler(fragment)
                        }
                        dialog.show(fragment.requireFragmentManager(), FatcaReasonBottomSheet::class.java.getName())
                    }
                    else -> {}
                }
            }
            14 -> {
                val fragment = target as SecondaryBottomSheetFragment
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The page is opened with ACTION_VIEW, so whichever installed app handles the
                    // URI decides how to show it; if no app handles it, startActivity throws
                    // ActivityNotFoundException.
                    setData(Uri.parse("http://www.oecd.org/tax/automatic-exchange/crs-implementation-and-assistance/tax-residency/"))
                }
                fragment.startActivity(intent)
            }
            15 -> {
                val fragment = target as FatcaStatusFragment
                // State is submitted before dismiss, while the fragment is still attached.
                fragment.submitState()
                fragment.dismiss()
            }
            16 -> {
                val fragment = target as TermsConditionsFragment
                fragment.navigator.navigate(null)
            }
            17 -> {
                val fragment = target as NotificationsFragment
                val binding = fragment.binding
                // The select-all checkbox's new state is applied to every notification: onToggle
                // is called and the flag is set for each one, and the adapter refreshes once after
                // the loop.
                if (binding.selectCheckBox.isChecked()) {
                    val adapter = fragment.notificationEditListAdapter
                    for (notification in adapter.notifications) {
                        adapter.onToggle.invoke(notification, true)
                        notification.isSelected = true
                    }
                    adapter.refresh()
                } else {
                    val adapter = fragment.notificationEditListAdapter
                    for (notification in adapter.notifications) {
                        adapter.onToggle.invoke(notification, false)
                        notification.isSelected = false
                    }
                    adapter.refresh()
                }
            }
            18 -> {
                val fragment = target as ActivatePasswordFragment
                // Finishes the hosting activity rather than popping this fragment.
                fragment.requireActivity().finish()
            }
            19 -> {
                val fragment = target as LocationPermissionFragment
                fragment.proceedToNextStep(true)
            }
            20 -> {
                val fragment = target as SignupFragment
                // On API levels above 30 the helper stops the window from fitting system windows;
                // the window flag is added on every level before navigation.
                if (Build.VERSION.SDK_INT > 30) {
                    WindowInsetsHelper.disableDecorFitsSystemWindows(fragment.requireActivity().getWindow())
                }
                fragment.requireActivity().getWindow().addFlags(512)
                fragment.navigator.navigate(null)
            }
            21 -> {
                val field = target as EditableTitleModel
                // Forwards the click to the model's edit callback.
                field.onEditClick.invoke()
            }
            22 -> {
                val fragment = target as VideoCallFragment
                // A null text is treated as empty.
                val text = fragment.binding.etChat.text?.toString() ?: ""
                if (!text.isBlank()) {
                    // A non-blank message requires garvavoBundle to be set, or the !! throws.
                    val sender = ChatSender(fragment.viewModel.garvavoBundle!!.patientId)
                    // The timestamp is hours and minutes in the Asia/Singapore zone, such as
                    // 14:05, whatever zone the device uses.
                    val time = DateTimeFormatter.ofPattern("HH:mm")
                        .format(ZonedDateTime.now(ZoneId.of("Asia/Singapore")))
                    val chatMessage = ChatContainer(time, text, sender)
                    // The same JSON is built twice, once to log and once to send; with no session
                    // the message is still logged but nothing is sent.
                    AppLogger.log("ChitChat: " + fragment.moshi.adapter(ChatContainer::class.java).toJson(chatMessage))
                    fragment.session?.sendSignal(fragment.messageType, fragment.moshi.adapter(ChatContainer::class.java).toJson(chatMessage))
                }
                // The input is cleared whether or not a message was sent.
                fragment.binding.etChat.setText("")
            }
            23 -> {
                val fragment = target as SearchDoctorFragment
                // Asks for confirmation first: SubmitConsultAction runs only from the submit
                // button, and the no button gets NoOpAction.
                fragment.showDialog(
                    fragment.getString(R.string.submit_consultation),
                    fragment.getString(R.string.sure_to_submit_info),
                    positiveButton = Pair(fragment.getString(R.string.submit), SubmitConsultAction(fragment)),
                    negativeButton = Pair(fragment.getString(R.string.label_no), NoOpAction)
                ).show(fragment.getChildFragmentManager(), null)
            }
            24 -> {
                val fragment = target as SeeDoctorFragment
                // Delegates to the fragment's own back handling.
                fragment.onBackPressed()
            }
            25 -> {
                val fragment = target as WalkthroughLastPageFragment
                fragment.navigator.clearGarvavoBundle()
                // The garvavo bundle is cleared even when the activity is not a Navigator.
                // onFinish runs only after navigation has happened.
                if (fragment.requireActivity() is Navigator) {
                    // The activity is fetched again and cast to Navigator, which the is check
                    // above has just confirmed.
                    val activity = fragment.requireActivity()
                    (activity as Navigator).navigate(null)
                    fragment.onFinish.invoke()
                }
            }
            else -> {
                // Any kind outside 0 to 25 reaches this branch, and the cast fails if the target
                // is not a MaterialDatePicker.
                val picker = target as MaterialDatePicker<*>
                // The picker's header toggle: its own click handler (private to MaterialDatePicker)
                // sets the confirm button from the selection, flips the input mode between 1 and 0
                // and restarts the picker fragment.
                picker.view?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            }
        }
    }
}
