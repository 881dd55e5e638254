/*
 * Turns a view click into one of many screen actions. The actionId given at construction picks one
 * branch of a single when, and that branch casts target to the type it expects and acts on it. One
 * listener class therefore serves dismiss buttons, back navigation, form submission, pickers and
 * list-item callbacks across many fragments, dialogs and list models. Branches share no state with
 * each other; all state lives in the target, its binding or its view model. The target and
 * actionId must be paired correctly when the listener is created, because every branch uses an
 * unchecked cast.
 */
package app.ui.click

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import activate.password.ActivatePasswordEvent
import activate.password.ActivatePasswordFragment
import app.analytics.Analytics
import app.consult.VideoCallFragment
import app.consultation.viewmodel.SignupFragment
import app.consultation.viewmodel.SignupResult
import app.contactus.ContactUsFragment
import app.coverage.CarRenewalWordingModel
import app.claim.form.ActionButtonModel
import app.claim.form.OptionModel
import app.editprofile.CountryCodeSelectedAction
import app.editprofile.EditProfileFragment
import app.endorsement.EndorsementEffect
import app.endorsement.EndorsementFragment
import app.epoxy.models.PolicyDownloadModel
import app.di.repository.CancelPolicyFragment
import app.di.usecase.FatcaBottomSheetFragment
import app.faq.search.SearchFaqFragment
import app.injection.provider.SubTopicFragment
import app.faq.ui.FaqFragment
import app.fatca.view.FatcaDocumentFragment
import app.fatca.view.FileSelectedHandler
import app.locate.LocateFragment
import app.notifications.NotificationsFragment
import app.notifications.deleteNotification
import app.onboarding.otp.OtpFragment
import app.referral.ReferralPolicyOwnerFragment
import app.referral.paynow.ReferralPayNowFragment
import app.searchdoctor.ui.ClearPendingAction
import app.searchdoctor.ui.SearchDoctorFragment
import app.sheet.InfoBottomSheet
import app.ui.NoOpAction
import app.ui.NoOpCompletionAction
import app.ui.manage.ManageMaidPolicyFragment
import app.util.ActivityLookup
import app.validation.EmailValidator
import app.validation.NricValidator
import app.validation.PasswordValidator
import app.validation.PhoneValidator
import app.visithistory.VisitHistoriesFragment
import co.obsatix.domain.models.auth.payload.SignUpPayload
import co.obsatix.domain.models.customer.paynow.IdentifierType
import co.obsatix.domain.models.fatca.ResidentialData
import co.obsatix.domain.models.fatca.states.NoSgPersonState
import co.obsatix.domain.models.fatca.states.ReasonState
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.microsoft.clarity.Clarity
import events.GlobalEvents
import fatca.FatcaCountryTinsHandler
import fatca.FatcaFragment
import fatca.FatcaSubmitAction
import fatca.countrypicker.CountryPickerDialog
import fatca.reason.FatcaReasonBottomSheet
import app.bottomsheet.ResidencePickerDialog
import app.di.repository2.FatcaStatusFragment
import kotlinx.coroutines.launch
import notification.setup.DisableNotificationAction
import notification.setup.NotificationSetupFragment
import notification.setup.RequestNotificationPermissionAction
import policy.download.DownloadPolicyDocumentFragment

/**
 * Holds no mutable state of its own, so one instance can serve repeated clicks on the same view.
 * The target is typed Any and is only narrowed inside onClick.
 */
class ClickDispatcher3(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * Runs exactly one branch per click. Ids 0 through 28 each map to a fixed target type, and any
     * other id falls to the last branch, which treats target as a VisitHistoriesFragment. A target
     * of the wrong type makes the cast throw ClassCastException at click time.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val fragment = target as MessageDialog
                // Dismisses before running onClose, so the close callback runs with the dialog
                // already closing.
                fragment.dismiss()
                fragment.onClose.invoke()
            }

            1 -> {
                val fragment = target as InfoBottomSheet
                fragment.dismiss()
            }

            2 -> {
                val item = target as ActionButtonModel
                item.onClickListener.invoke()
            }

            3 -> {
                val item = target as OptionModel
                // The listener is nullable, and with none set the click does nothing.
                item.clickListener?.invoke()
            }

            4 -> {
                val fragment = target as DownloadPolicyDocumentFragment
                // Passes null to goBack; the cancel-policy, locate and OTP branches make the same
                // back call.
                fragment.navigator.goBack(null)
            }

            5 -> {
                val fragment = target as EndorsementFragment
                val viewModel = fragment.viewModel
                // Steps back through a multi-step flow. For example, at step 2 a click shows step
                // 1, while at step 0 the flow is closed instead.
                val stepIndex = viewModel.getCurrentStep()

                if (stepIndex > 0) {
                    viewModel.updateScreen(stepIndex - 1)
                } else {
                    // The Dismissed effect is sent first and the state cleared afterwards, so the
                    // next time the flow opens it starts from a reset state.
                    viewModel.sendEvent(EndorsementEffect.Dismissed)
                    viewModel.resetState()
                }
            }

            6 -> {
                val fragment = target as CancelPolicyFragment
                fragment.navigator.goBack(null)
            }

            7 -> {
                val fragment = target as ManageMaidPolicyFragment
                val binding = fragment.binding
                // The button's visible text is read at click time and logged as the action type,
                // so the analytics value follows whatever label the button currently shows.
                val label = binding.btnRenewPolicy.text.toString()

                Analytics.logEvent("Manage policy - action on tap", "Type of action", label)

                // Navigates to contact-us whatever the label says.
                fragment.navigator.navigate(
                    ContactUsFragment::class.java
                )
            }

            8 -> {
                val fragment = target as LocateFragment
                fragment.navigator.goBack(null)
            }

            9 -> {
                val fragment = target as LocateDetailFragment
                // Clears the text before dropping focus, so the field ends both cleared and
                // unfocused.
                fragment.binding.searchEditText.setText("")
                fragment.binding.searchEditText.clearFocus()
            }

            10 -> {
                val fragment = target as ContactUsFragment

                // The FAQ sheet needs a plan category (its screen is the HDB-fire claim's, claim_HDB_Fire).
                fragment.navigator.showFragment(
                    FaqFragment().apply { arguments = Bundle().apply { putString("planCat", "FR") } },
                    null
                )
            }

            11 -> {
                val fragment = target as SubTopicFragment
                val host = fragment.navigator

                // The subtopic's id and name are forwarded under the TOPIC_ID and TOPIC_NAME keys,
                // and the receiving screen must read the same keys.
                host.navigate(
                    SearchFaqFragment::class.java,
                    Bundle().apply {
                        putString("TOPIC_ID", fragment.topicId)
                        putString("TOPIC_NAME", fragment.topicName)
                    }
                )
            }

            12 -> {
                val fragment = target as ReferralPolicyOwnerFragment

                // Builds a plain-text send intent whose text is the share-copy string formatted
                // with the full referral URL as its argument.
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        String.format(
                            fragment.getString(R.string.common_msg_inviting_share_copy),
                            fragment.referralLink.fullUrl
                        )
                    )
                    type = "text/plain"
                }

                // A chooser with a null title lets the user pick any app that accepts ACTION_SEND
                // with text/plain.
                fragment.startActivity(Intent.createChooser(intent, null))
            }

            13 -> {
                val fragment = target as ReferralPayNowFragment
                // The click only writes the identifier type; no navigation or request happens
                // here.
                fragment.viewModel.identifierType.value = IdentifierType.NRIC
            }

            14 -> {
                val fragment = target as EditProfileFragment

                // The picked country is delivered to CountryCodeSelectedAction, which holds the
                // fragment. requireFragmentManager throws IllegalStateException if the fragment is
                // not attached.
                CountryPickerDialog().apply {
                    onItemSelected = CountryCodeSelectedAction(fragment)
                    show(
                        fragment.requireFragmentManager(),
                        CountryPickerDialog::class.java.getName()
                    )
                }
            }

            15 -> {
                val item = target as PolicyDownloadModel
                // Always passes 1 to the callback, so this view reports that fixed option.
                item.onOptionChanged.invoke(1)
            }

            16 -> {
                val fragment = target as FatcaFragment

                // The same button advances the flow differently depending on the current step. A
                // step value other than the three handled here makes the click do nothing.
                when (fragment.currentStep) {
                    1001 -> {
                        fragment.showSecondStep()
                    }

                    1002 -> {
                        val bottomSheet = FatcaBottomSheetFragment().apply {
                            // Changes to the country list come back through
                            // FatcaCountryTinsHandler, which holds the fragment.
                            onCountriesChanged = FatcaCountryTinsHandler(fragment)
                        }

                        bottomSheet.show(
                            fragment.requireFragmentManager(),
                            FatcaBottomSheetFragment::class.java.getName()
                        )

                        // tinCode is assigned after show is called. show only commits a fragment
                        // transaction, so the assignment still runs before the sheet appears.
                        fragment.tinCode = 10020
                    }

                    1003 -> {
                        // The reason flag and residentialData are set before the picker opens, so
                        // FatcaSubmitAction reads them already updated when the user confirms.
                        fragment.residentialReasonValid = true
                        fragment.residentialData = ResidentialData(null, true)

                        ResidencePickerDialog().apply {
                            onConfirm = FatcaSubmitAction(fragment)
                            show(
                                fragment.requireFragmentManager(),
                                ResidencePickerDialog::class.java.getName()
                            )
                        }
                    }
                }
            }

            17 -> {
                val fragment = target as FatcaDocumentFragment

                // photoPicker is force-unwrapped, so a click before it is set throws
                // NullPointerException. Chosen files go to FileSelectedHandler, and the other two
                // callbacks are no-op actions.
                fragment.photoPicker!!.showChooser(
                    FileSelectedHandler(fragment),
                    NoOpAction,
                    NoOpCompletionAction
                )
            }

            18 -> {
                val sheet = target as FatcaReasonBottomSheet
                // The sheet closes on every tap. With no selected reason, neither the callback nor
                // the state publish happens. With a reason and a file, the callback runs before
                // reasonState is published.
                sheet.dismiss()

                sheet.selectedReason?.let { reason ->
                    sheet.selectedFile?.let { file -> sheet.onReasonWithFile?.invoke(reason, file) }

                    // selectedFile may still be null here, so a reason without a file is still
                    // published, carrying a null file.
                    sheet.viewModel.fatcaRepository.setReasonState(
                        ReasonState(
                            sheet.selectedFile,
                            reason,
                        )
                    )
                }
            }

            19 -> {
                val fragment = target as FatcaBottomSheetFragment

                // The country and TIN list is written to the repository before the sheet is
                // dismissed, so the data is stored even though the sheet closes straight after.
                fragment.viewModel.fatcaRepository.setNoSgPersonState(
                    NoSgPersonState(
                        fragment.countryTinList,
                    )
                )

                fragment.dismiss()
            }

            20 -> {
                val fragment = target as FatcaStatusFragment

                // Marks the second option as chosen and restyles the labels by hand: labelTwo gets
                // the selected box and green text, and labelOne reverts to the plain box and black
                // text.
                fragment.nrcOrFin = true

                // ResourcesCompat applies the context theme to the drawable, while the text
                // colours come from Resources.getColor without a theme.
                fragment.binding.labelTwo.background = ResourcesCompat.getDrawable(
                    fragment.requireContext().resources,
                    R.drawable.fatca_status_box_selected,
                    fragment.requireContext().theme,
                )
                fragment.binding.labelTwo.setTextColor(
                    fragment.resources.getColor(R.color.fwd_forest_green)
                )

                fragment.binding.labelOne.background = ResourcesCompat.getDrawable(
                    fragment.requireContext().resources,
                    R.drawable.fatca_status_box,
                    fragment.requireContext().theme,
                )
                fragment.binding.labelOne.setTextColor(
                    fragment.resources.getColor(R.color.fwd_black)
                )

                // Both views are set to GONE, so they take no layout space while this option is
                // selected.
                fragment.binding.labelThree.visibility = View.GONE
                fragment.binding.inputLayout.visibility = View.GONE
            }

            21 -> {
                val fragment = target as NotificationsFragment
                val viewModel = fragment.viewModel
                // Whether a main token is present decides which of the two paths runs.
                val preferenceStorage = viewModel.preferenceStorage

                // Signed in: delete on the server; otherwise keep the ids locally
                if (preferenceStorage.getMainToken() != null) {
                    viewModel.viewModelScope.launch {
                        // The delete runs in viewModelScope, so it is cancelled if the view model
                        // is cleared, and the click returns without waiting for it.
                        viewModel.deleteNotification()
                    }
                } else {
                    // The deleted and pending id collections are combined and written through
                    // setFeatureFlags as one list.
                    preferenceStorage.setFeatureFlags(
                        (viewModel.deletedIds + viewModel.pendingIds).toList()
                    )
                }

                // The box is unchecked only when it is currently checked, so an unchecked box is
                // not set again.
                if (fragment.binding.selectCheckBox.isChecked) {
                    fragment.binding.selectCheckBox.isChecked = false
                }
            }

            22 -> {
                val fragment = target as ActivatePasswordFragment
                val password = fragment.binding.passwordInput.text.toString()
                val confirmPassword = fragment.binding.confirmPasswordInput.text.toString()
                val viewModel = fragment.viewModel
                val token = fragment.token

                // The password and confirm fields are checked independently, so both error labels
                // can update from one click.
                val isPasswordValid =
                    PasswordValidator.isValidPassword(password)
                val isPasswordEmpty =
                    password.isBlank()
                val isConfirmPasswordEmpty =
                    confirmPassword.isBlank()

                var isPasswordInputValid = true

                // Blank is checked before format, so an empty field gets the empty message rather
                // than the invalid one.
                if (isPasswordEmpty) {
                    viewModel.passwordLabel.value = viewModel.inputLabelHelper.passwordEmpty.value
                    viewModel.sendEvent(
                        ActivatePasswordEvent.ErrorInputField("P")
                    )
                    isPasswordInputValid = false
                } else if (!isPasswordValid) {
                    viewModel.passwordLabel.value = viewModel.inputLabelHelper.passwordInvalid.value
                    viewModel.sendEvent(
                        ActivatePasswordEvent.ErrorInputField("P")
                    )
                    isPasswordInputValid = false
                }

                // Confirm-field errors decide the result first, and only a confirm field that
                // passes all three checks falls back to the password result. For example, an
                // invalid password with a confirm field that passes every check gives shouldSubmit
                // equal to isPasswordInputValid, which is false, so nothing is sent.
                val shouldSubmit = when {
                    isConfirmPasswordEmpty -> {
                        viewModel.confirmPasswordLabel
                            .setValue(viewModel.inputLabelHelper.confirmPasswordEmpty.value)
                        viewModel.sendEvent(
                            ActivatePasswordEvent.ErrorInputField("CP")
                        )
                        false
                    }

                    // The confirm value is format-checked before the match check, so a badly
                    // formed confirm value shows the invalid message rather than the mismatch
                    // message.
                    !PasswordValidator.isValidPassword(confirmPassword) -> {
                        viewModel.confirmPasswordLabel
                            .setValue(viewModel.inputLabelHelper.passwordInvalid.value)
                        viewModel.sendEvent(
                            ActivatePasswordEvent.ErrorInputField("CP")
                        )
                        false
                    }

                    !PasswordValidator.passwordsMatch(password, confirmPassword) -> {
                        viewModel.confirmPasswordLabel
                            .setValue(viewModel.inputLabelHelper.passwordMismatch.value)
                        viewModel.sendEvent(
                            ActivatePasswordEvent.ErrorInputField("CP")
                        )
                        false
                    }

                    else -> isPasswordInputValid
                }

                if (shouldSubmit) {
                    // activatePassword runs in viewModelScope with the typed password and the
                    // fragment's token, and the click handler does not wait for it.
                    viewModel.viewModelScope.launch {
                        viewModel.activatePassword(password, token)
                    }
                }
            }

            23 -> {
                val fragment = target as NotificationSetupFragment
                // The Clarity custom event is sent on every tap, before the dialog is built.
                Clarity.sendCustomEvent("Enable notification on tap")

                // Allow maps to RequestNotificationPermissionAction and cancel maps to
                // DisableNotificationAction, and both hold the fragment. The dialog is shown on
                // childFragmentManager under the tag Noti_popup.
                MessageDialog.Builder().apply {
                    title = fragment.getString(R.string.common_text_allow_notification)
                    message = fragment.getString(R.string.common_text_allow_notification_areas)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setPositive(
                        fragment.getString(R.string.common_btn_allow),
                        RequestNotificationPermissionAction(fragment)
                    )
                    setNegative(
                        fragment.getString(R.string.common_btn_cancel),
                        DisableNotificationAction(fragment)
                    )
                }
                    .build()
                    .show(
                        fragment.childFragmentManager,
                        "Noti_popup"
                    )
            }

            24 -> {
                val fragment = target as OtpFragment
                // Hides the keyboard first, so it does not stay open over the previous screen
                // after going back.
                ActivityLookup.dismissKeyboard(fragment)
                fragment.navigator.goBack(null)
            }

            25 -> {
                val fragment = target as SignupFragment
                // Spaces are stripped from the phone before validation and submission, so 9123
                // 4567 becomes 91234567.
                val payload = SignUpPayload(
                    nric = fragment.binding.nricInput.text.toString(),
                    phone = fragment.binding.phoneInput.text.toString().replace(
                        " ",
                        ""
                    ),
                    email = fragment.binding.emailAddressInput.text.toString(),
                    password = fragment.binding.passwordInput.text.toString(),
                    confirmPassword = fragment.binding.confirmPasswordInput.text.toString(),
                    policyConfirmed = fragment.binding.policyCheckBox.isChecked,
                    "",
                )

                val viewModel = fragment.viewModel

                // Every field is validated on each click, so all error labels update together
                // instead of stopping at the first failure.
                val isNricEmpty = payload.nric.isBlank()
                val isPhoneEmpty = payload.phone.isBlank()
                val isEmailEmpty = payload.email.isBlank()
                val isPasswordValid = PasswordValidator.isValidPassword(payload.password)
                val isPasswordEmpty = payload.password.isBlank()
                val isConfirmPasswordEmpty = payload.confirmPassword.isBlank()

                var isFormValid = true

                if (isNricEmpty) {
                    viewModel.nricLabel.value = viewModel.inputLabelHelper.nricEmpty.value
                    // For NRIC errors a SignupResult.Empty event is sent before the field error,
                    // while the other fields send only the field error.
                    viewModel.sendEvent(SignupResult.Empty)
                    viewModel.sendEvent(SignupResult.ErrorInputField("NRIC"))
                    isFormValid = false
                } else if (!NricValidator.isValidNric(payload.nric)) {
                    viewModel.nricLabel.value = viewModel.inputLabelHelper.nricInvalid.value
                    viewModel.sendEvent(SignupResult.Empty)
                    viewModel.sendEvent(SignupResult.ErrorInputField("NRIC"))
                    isFormValid = false
                }

                if (isPhoneEmpty) {
                    viewModel.phoneLabel.value = viewModel.inputLabelHelper.phoneEmpty.value
                    viewModel.sendEvent(SignupResult.ErrorInputField("PH"))
                    isFormValid = false
                } else if (!PhoneValidator.isValidPhone(payload.phone)) {
                    viewModel.phoneLabel.value = viewModel.inputLabelHelper.phoneInvalid.value
                    viewModel.sendEvent(SignupResult.ErrorInputField("PH"))
                    isFormValid = false
                }

                if (isEmailEmpty) {
                    viewModel.emailLabel.value = viewModel.inputLabelHelper.emailEmpty.value
                    viewModel.sendEvent(SignupResult.ErrorInputField("E"))
                    isFormValid = false
                } else if (!EmailValidator.isValidEmail(payload.email)) {
                    viewModel.emailLabel.value = viewModel.inputLabelHelper.emailInvalid.value
                    viewModel.sendEvent(SignupResult.ErrorInputField("E"))
                    isFormValid = false
                }

                if (isPasswordEmpty) {
                    viewModel.passwordLabel.value = viewModel.inputLabelHelper.passwordEmpty.value
                    viewModel.sendEvent(SignupResult.ErrorInputField("P"))
                    isFormValid = false
                } else if (!isPasswordValid) {
                    viewModel.passwordLabel.value = viewModel.inputLabelHelper.passwordInvalid.value
                    viewModel.sendEvent(SignupResult.ErrorInputField("P"))
                    isFormValid = false
                }

                // Follows the same rule as the activation form: confirm errors take priority, and
                // otherwise canSubmit equals isFormValid.
                val canSubmit = when {
                    isConfirmPasswordEmpty -> {
                        viewModel.confirmPasswordLabel.value = viewModel.inputLabelHelper.confirmPasswordEmpty.value
                        viewModel.sendEvent(SignupResult.ErrorInputField("CP"))
                        false
                    }

                    !PasswordValidator.isValidPassword(payload.confirmPassword) -> {
                        viewModel.confirmPasswordLabel.value = viewModel.inputLabelHelper.passwordInvalid.value
                        viewModel.sendEvent(SignupResult.ErrorInputField("CP"))
                        false
                    }

                    !PasswordValidator.passwordsMatch(payload.password, payload.confirmPassword) -> {
                        viewModel.confirmPasswordLabel.value = viewModel.inputLabelHelper.passwordMismatch.value
                        viewModel.sendEvent(SignupResult.ErrorInputField("CP"))
                        false
                    }

                    else -> isFormValid
                }

                when {
                    // An unchecked policy box wins over a valid form: the error is emitted,
                    // policyError is set and no request starts.
                    !payload.policyConfirmed -> {
                        GlobalEvents.emitError(
                            viewModel.inputLabelHelper.policyNotConfirmed.value.labelText.orEmpty()
                        )
                        viewModel.policyError.value = true
                    }

                    canSubmit -> {
                        // loading is set before the launch, so it is already true while
                        // submitSignUp runs.
                        viewModel.loading.value = true
                        viewModel.viewModelScope.launch {
                            viewModel.submitSignUp(payload)
                        }
                    }
                }

                // The submit event is logged on every click, whether or not the form was valid or
                // sent.
                fragment.eventLogger.log(null, "signup_insured_submit")
            }

            26 -> {
                val binding = target as CarRenewalWordingModel
                // Passes the model's own policyURL to its callback.
                binding.onPolicyUrlChanged
                    .invoke(binding.policyURL)
            }

            27 -> {
                (target as VideoCallFragment).onRetryClicked()
            }

            28 -> {
                val fragment = target as SearchDoctorFragment
                // Both ids come from garvavoBundle, which is force-unwrapped, so a null bundle
                // throws before anything is cancelled. The consultation request is cancelled
                // before the search, and cancelSearch is given a ClearPendingAction that holds the
                // fragment.
                fragment.consultationListener.cancelConsultRequest(
                    fragment.viewModel.garvavoBundle!!.patientId,
                    fragment.viewModel.garvavoBundle!!.consultId,
                )
                fragment.cancelSearch(
                    ClearPendingAction(fragment)
                )
            }

            else -> {
                (target as VisitHistoriesFragment).navigator.goBack(null)
            }
        }
    }
}
