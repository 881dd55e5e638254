/*
 * Maps an integer kind to one click action on a held target object, so a single
 * View.OnClickListener class serves back buttons, form submission, dialogs, list items and toggles
 * across many screens. onClick casts target to the type that kind expects and then calls into it.
 * If the kind and target don't match, the cast throws ClassCastException when the view is clicked,
 * not when the listener is built. Most branches make a single call, such as navigating back or
 * invoking a stored callback. Kinds 3, 4 and 12 first read and update view model state, then send
 * an event or launch a coroutine. The listener keeps no state beyond its two constructor values.
 */
package app.ui.click

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import app.claim.ClaimSubmittedFragment
import app.claim.form.DeletableTitleModel
import app.ecard.activation.EcardActivationFragment
import app.ecard.activation.activate
import app.epoxy.models.UploadFieldModel
import app.widget.RadioGroupModel
import app.bottomsheet2.ActionBottomSheetFragment
import app.manage.life.ManageLifePolicyFragment
import app.declaration.base.UpdatePolicyFragment
import app.editprofile.EditProfileUploadSheet
import app.editprofile.FilePreviewDialog
import app.referral.history.ReferralHistoryViewHolder
import app.prescription.PrescriptionFragment
import app.promo.ui.OfferViewHolder
import app.consult.VideoCallFragment
import app.notifications.NotificationsFragment
import app.notification.list.NotificationListFragment
import app.oversea.visitdetail.OverseaVisitDetailFragment
import app.faq.search.SearchFaqFragment
import app.sets.MedicalConditionFragment
import app.sets.ParentDoctorFragmentAction
import app.sets.EmptyAction
import app.sets.NoOpAction
import app.security.ui.SecureBaseFragment
import app.policystatus.PolicyStatusFragment
import delivery.ui.DeliveryBottomSheet
import faq.FaqFragment
import faq.FaqEvent
import faq.FaqViewModel
import feature.profile.state.UpdateProfileState
import promotion.PromotionItem
import renewal.car.pdf.WordingPolicyPDFFragment
import renewal.car.pdf.WordingPolicyViewModel
import pub.devrel.easypermissions.EasyPermissions as PermissionChecker
import app.navigation.Navigator
import auth.biometric.permission.BiometricPermissionFragment
import password.PasswordToggleHolder
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.products.detail.PopUpActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.NameVerification
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import kotlinx.coroutines.launch
import java.io.File

// One click listener shared by many screens; [kind] selects the action performed on [target].
class DispatchingClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each branch relies on the caller having paired kind with a target of the matching type;
        // any kind not listed, including negatives and values above 26, falls to the date picker
        // branch at the end.
        when (kind) {
            0 -> (target as FieldInputComposable).dismiss()
            // Kinds 1, 7, 8, 10 and 22 all go back through the fragment's navigator with a null
            // argument, while kind 5 uses navigateBack instead.
            1 -> (target as ClaimSubmittedFragment).navigator().back(null)
            // The delete callback is nullable, so a model built without one makes this click do
            // nothing.
            2 -> (target as DeletableTitleModel).onDeleteClick?.invoke()
            3 -> (target as FaqFragment).also { fragment ->
                val viewModel = fragment.viewModel
                val planCat = fragment.planCat
                // If master data or its category list is null, or no category carries the wanted
                // name, the id falls back to an empty string. For example, planCat "CV" picks the
                // entry named "Commercial car", and any planCat other than "PV_V2" or "CV" looks
                // up "Motorcycle".
                val categoryId = viewModel.preferenceStorage.getMasterData()?.workshopsCategories?.let {
                    when {
                        planCat == "PV_V2" -> {
                            it.find { category -> category.name == "Classic car" }?.id ?: ""
                        }
                        planCat == "CV" -> {
                            it.find { category -> category.name == "Commercial car" }?.id ?: ""
                        }
                        else -> {
                            it.find { category -> category.name == "Motorcycle" }?.id ?: ""
                        }
                    }
                } ?: ""
                // The event is sent even when the id resolved to an empty string.
                viewModel.sendEvent(FaqEvent.WorkshopCategoryId(categoryId))
            }
            // The tap is logged before any check, so it is recorded even when the form is
            // incomplete and nothing else happens.
            4 -> {
                (target as EcardActivationFragment).eventLogger.log(null, "policy_visit_doctor_ecard_activate")
                val viewModel = target.viewModel
                // Three preconditions must hold: an ecard image exists, cachedName is not blank,
                // and consent has been answered. If any one fails, the click returns with no
                // feedback from this listener. The !! on consentGiven and ecardFile below depend
                // on this check made in the same call.
                if (viewModel.ecardFile != null && !viewModel.cachedName.isBlank() && viewModel.consentGiven != null) {
                    // The date field is filled from cachedName and policyType from
                    // pendingRequestId, while isSG is always true.
                    val payload = ActivatePayload(
                        fullName = viewModel.getFullName(),
                        isSG = true,
                        isSeeDoctorOverseas = viewModel.consentGiven!!,
                        nric = viewModel.resolveNric(),
                        policyNo = viewModel.policyNo,
                        policyType = viewModel.pendingRequestId,
                        policyStartDate = viewModel.policy.startDate,
                        policyEndDate = viewModel.policy.endDate,
                        date = viewModel.cachedName,
                        image = viewModel.ecardFile!!,
                        groupPlan = viewModel.policy.groupPlan
                    )
                    // The status flag is set synchronously before the coroutine starts, so
                    // observers see the in-progress state at once. viewModelScope ties the request
                    // to the view model's lifetime rather than the fragment's.
                    viewModel.activationStatus.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.activate(payload)
                    }
                }
            }
            5 -> (target as PolicyStatusFragment).navigator().navigateBack()
            // optionOne must be set, or the !! throws.
            6 -> (target as RadioGroupModel).onSelected.invoke(target.optionOne!!)
            7 -> (target as ManageLifePolicyFragment).navigator().back(null)
            8 -> (target as UpdatePolicyFragment).navigator().back(null)
            // The fragment's current locateType is handed to its view model.
            9 -> (target as LocateDetailFragment).viewModel.onLocateTypeSelected(target.locateType)
            10 -> (target as SearchFaqFragment).navigator().back(null)
            // Both onClick and item must be set, or !! throws. The position is read at click time
            // and is RecyclerView.NO_POSITION (-1) while the holder is not bound.
            11 -> (target as ReferralHistoryViewHolder).also { viewHolder ->
                viewHolder.onClick!!.invoke(viewHolder.item!!, viewHolder.bindingAdapterPosition)
            }
            // Checks each changed profile section against its uploaded proof. It writes the
            // validity flags back only when a check fails, then either stores the payload and
            // files for a later step or submits them.
            12 -> (target as EditProfileUploadSheet).also { fragment ->
                fun files(): List<File> = listOfNotNull(
                    fragment.addressProofFile,
                    fragment.payslipFile,
                    fragment.nricFrontFile,
                    fragment.nricBackFile,
                    fragment.deedPoolFile,
                    fragment.bankStatementFile,
                    fragment.ssmFile,
                    fragment.otherFile,
                )
                val viewModel = fragment.viewModel
                val isFatca = fragment.isFatca
                // Sections are checked in order: name, NRIC, nationality, address. The name check
                // assigns isVerified directly, and each later check can only keep it or clear it.
                val allDataVerified = viewModel.payloadLiveData.let { liveData ->
                    var isVerified = true
                    // The payload and its editPayload must both be present, or the !! throws.
                    var payload = liveData.value!!

                    // Check Name Verification
                    if (payload.editPayload!!.hasNameChanged) {
                        val hasNricFront = payload.nameVerification.nricFrontData != null
                        val hasNricBack = payload.nameVerification.nricBackData != null
                        val hasDeedPoll = payload.nameVerification.deedPollData != null
                        // The NRIC option needs both sides, and any other option needs the deed
                        // poll. Example: front present and back missing gives isVerified false,
                        // isFrontDataValid true and isBackDataValid false.
                        payload = if (payload.nameVerification.option == NameVerification.Option.NRIC) {
                            isVerified = hasNricFront && hasNricBack
                            payload.copy(
                                nameVerification = payload.nameVerification.copy(
                                    isFrontDataValid = hasNricFront,
                                    isBackDataValid = hasNricBack,
                                )
                            )
                        } else {
                            isVerified = hasDeedPoll
                            payload.copy(nameVerification = payload.nameVerification.copy(isDeedPollDataValid = hasDeedPoll))
                        }
                    }

                    // Check NRIC Verification
                    if (payload.editPayload!!.hasNricChanged) {
                        val front = payload.nricVerification.frontData != null
                        val back = payload.nricVerification.backData != null
                        payload = payload.copy(nricVerification = payload.nricVerification.copy(isFrontDataValid = front, isBackDataValid = back))
                        isVerified = if (front && back) isVerified else false
                    }

                    // Check Nationality Verification
                    if (payload.editPayload!!.hasNationalityChanged) {
                        // Options other than CITIZENSHIP and ID_CARD leave both the payload and
                        // isVerified unchanged.
                        payload = when (payload.nationalityVerification.updateOption) {
                            NationalityVerification.Option.CITIZENSHIP -> {
                                val citizenship = payload.nationalityVerification.citizenshipData != null
                                isVerified = if (citizenship) isVerified else false
                                payload.copy(nationalityVerification = payload.nationalityVerification.copy(citizenshipDataValid = citizenship))
                            }

                            NationalityVerification.Option.ID_CARD -> {
                                val idCard = payload.nationalityVerification.idCardData != null
                                isVerified = if (idCard) isVerified else false
                                payload.copy(nationalityVerification = payload.nationalityVerification.copy(idCardDataValid = idCard))
                            }

                            else -> payload
                        }
                    }

                    // Check Address Verification
                    if (payload.editPayload!!.hasAddressChanged) {
                        // Proof of address is required only while isSaveEnabled holds true; the
                        // cast throws if that value is null.
                        payload = if (viewModel.isSaveEnabled.value as Boolean) {
                            val proofOfAddressData = payload.addressVerification.proofOfAddressData != null
                            isVerified = if (proofOfAddressData) isVerified else false
                            payload.copy(addressVerification = payload.addressVerification.copy(isProofOfAddressDataValid = proofOfAddressData))
                        } else payload

                        // OPTION and any unlisted option need at least one checked policy. When
                        // none is checked, the state is set to Empty and verification fails. ALL
                        // skips this policy check. It runs even after a missing proof has already
                        // cleared isVerified.
                        isVerified = when (payload.addressVerification.updateAddressOption) {
                            AddressVerification.Option.OPTION -> {
                                if (payload.addressVerification.policyList.filter { it.checked }.size > 0) {
                                    isVerified
                                } else {
                                    viewModel.setState(UpdateProfileState.Empty)
                                    false
                                }
                            }

                            AddressVerification.Option.ALL -> {
                                isVerified
                            }

                            else -> {
                                if (payload.addressVerification.policyList.filter { it.checked }.size > 0) {
                                    isVerified
                                } else {
                                    viewModel.setState(UpdateProfileState.Empty)
                                    false
                                }
                            }
                        }
                    }

                    // The payload is written back only on failure, so observers can show the
                    // invalid flags. On success the LiveData keeps its earlier value, and the
                    // flags computed here are dropped.
                    if (!isVerified) liveData.value = payload

                    isVerified
                }
                // Nothing is stored or submitted when any check failed.
                if (allDataVerified) {
                    // When isFatca is set, the payload and files are passed to the repository and
                    // the state returns to Idle without submitting here. Otherwise submit runs in
                    // viewModelScope.
                    if (isFatca) {
                        val payload = viewModel.payloadLiveData.value!!
                        viewModel.customerRepository.run {
                            updateVerificationPayload(payload)
                            setPendingUploads(files())
                        }
                        viewModel.setState(UpdateProfileState.Idle)
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.submit(files())
                        }
                    }
                }
            }
            // The previewed file is passed to the delete callback before the dialog closes.
            13 -> (target as FilePreviewDialog).apply {
                onDeleted.invoke(file)
                dismiss()
            }
            14 -> (target as UploadFieldModel).onClick.invoke()
            // Opens the page in whichever app handles ACTION_VIEW; if no such app exists,
            // startActivity throws ActivityNotFoundException.
            15 -> (target as ActionBottomSheetFragment).startActivity(
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.oecd.org/tax/automatic-exchange/crs-implementation-an-assistance/tax-residency/"))
            )
            // Opens the notifications screen through the static Navigator helper using this
            // fragment's navigator.
            16 -> (target as NotificationListFragment).also { fragment ->
                Navigator.navigate(fragment.navigator(), NotificationsFragment::class.java, null, 6)
            }
            17 -> (target as BiometricPermissionFragment).applyBiometricSelection()
            18 -> (target as PopUpActivity).onBackPressed()
            // The bound item must be an OfferItem, or the cast throws. Its offer id and title are
            // passed to the quote listener.
            19 -> (target as OfferViewHolder).also { viewHolder ->
                val item = viewHolder.item!! as PromotionItem.OfferItem
                viewHolder.getAQuoteListener.invoke(item.offer.id, (viewHolder.item!! as PromotionItem.OfferItem).offer.title)
            }
            // Write-storage permission is checked first. When it is missing, a request is made and
            // this click ends without downloading.
            20 -> (target as WordingPolicyPDFFragment).apply {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!PermissionChecker.hasPermissions(requireContext(), *permissions)) {
                    PermissionChecker.requestPermissions(this, "Allow storage permission to download file", 103, *permissions)
                    // This return leaves onClick entirely, not just the apply block.
                    return
                }
                viewModel.startDownload(pdfURL, pdfName)
            }
            // The collapsed header is hidden before the chat toggle runs and the expanded header
            // is shown after it.
            21 -> (target as VideoCallFragment).also { fragment ->
                val constraintSet = fragment.binding.cardHeaderBinding
                constraintSet.collapsedView.setVisibility(View.GONE)
                fragment.onToggleChatClicked()
                constraintSet.expandedView.setVisibility(View.VISIBLE)
            }
            22 -> (target as OverseaVisitDetailFragment).navigator().back(null)
            // readOnly picks both the description and the primary action: read-only shows review
            // with ParentDoctorFragmentAction, and otherwise agree with EmptyAction. Cancel always
            // maps to NoOpAction. The dialog is shown in the child fragment manager with a null
            // tag.
            23 -> (target as MedicalConditionFragment).also { fragment ->
                fragment.showDialog(
                    title = fragment.getString(R.string.medical_condition),
                    message = fragment.getString(if (fragment.readOnly) R.string.medical_desc_read else R.string.medical_desc),
                    actionPrimary = if (fragment.readOnly) Pair(fragment.getString(R.string.review), ParentDoctorFragmentAction(fragment)) else Pair(fragment.getString(R.string.agree), EmptyAction),
                    actionSecondary = Pair(fragment.getString(R.string.cancel), NoOpAction)
                ).show(fragment.childFragmentManager, null)
            }
            // Moves the prescription flow to step 2 by writing the view model's step value.
            24 -> (target as PrescriptionFragment).also { fragment -> fragment.viewModel.currentStep.value = 2 }
            // The pending slot is confirmed only if one was selected, and the sheet is dismissed
            // either way.
            25 -> (target as DeliveryBottomSheet).also { fragment ->
                with(fragment.viewModel) {
                    slotSelection.value?.let { confirmedSlot.value = it}
                }
                fragment.dismiss()
            }
            // Flips the field between masked and plain text; nothing happens when editText is
            // null.
            26 -> (target as PasswordToggleHolder).apply {
                editText?.let {
                    // The caret position is saved before the transformation method is swapped and
                    // restored after it. selectionEnd is -1 when there is no selection, which the
                    // check below skips.
                    val cursor = it.selectionEnd
                    if (editText?.transformationMethod is PasswordTransformationMethod) {
                        editText!!.transformationMethod = null
                    } else {
                        editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursor >= 0) {
                        editText!!.setSelection(cursor)
                    }
                    // updateState runs after every toggle so the holder can refresh to match the
                    // new masking.
                    updateState()
                }
            }
            else -> {
                (target as DatePickerDialog).also { dialog ->
                    dialog.tryVibrate()
                    // Hands the picked YEAR, MONTH (zero-based, January arrives as 0) and
                    // DAY_OF_MONTH to the dialog's date-set listener.
                    dialog.notifyOnDateListener()
                    // The dialog is dismissed only after the date listener has been notified.
                    dialog.dismiss()
                }
            }
        }
    }
}
