/*
 * Builds the Epoxy model list for the profile-edit verification screen from a
 * ProfileVerificationPayload, adding one section for each field that the payload's editPayload
 * marks as changed. Each section writer adds spacers, a header, choice controls, policy rows and
 * upload blocks through add(), and renderUpload with renderFiles draws an upload row followed by a
 * carousel of attached files. User input flows out in two ways. Option and policy toggles copy the
 * payload held in viewModel.payloadLiveData and write it back; the address section also sets
 * viewModel.isSaveEnabled. File taps and remove taps become ProfileUpdateEvent values for
 * onAction. The models reflect a change only after a rebuild with the new payload, and within one
 * build firstSection is state shared between buildModels and decideDividerVisibility.
 */
package com.belrelin.codigo.feature.more.profile.edit.epoxy.controller

import android.content.Context
import app.claim.form.FileModel_
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.getFullAddress
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.EmailVerification
import co.obsatix.domain.models.customer.profile.update.NameVerification
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import co.obsatix.domain.models.customer.profile.update.NricVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.editprofile.EditProfileVerificationViewModel
import app.editprofile.ProfileUpdateEvent
import app.epoxy.models.ChangeOfHeaderModel_
import app.epoxy.models.HeaderModel_
import app.epoxy.models.MediumDividerModel_
import app.epoxy.models.PolicySelectModel_
import app.epoxy.models.RadioChoiceModel_
import app.epoxy.models.SmallDividerModel_
import app.epoxy.models.SpaceModel_
import app.epoxy.models.UploadModel_
import app.files.FileUtils
import util.dpToPxFromDensityDpi

/**
 * Context converts dp heights to pixels. The view model is read and written only inside click
 * callbacks, never while models are built, so a build depends solely on the state argument.
 */
class EditProfileController(
    private val context: Context,
    private val viewModel: EditProfileVerificationViewModel,
    private val onAction: (ProfileUpdateEvent) -> Unit
) : TypedEpoxyController<ProfileVerificationPayload>() {

    /**
     * True until the first section of a build has been added; decideDividerVisibility clears it so
     * that later sections get a spacer and divider above them. buildModels sets it back to true at
     * the start of each build, so a value left from the previous build has no effect.
     */
    var firstSection: Boolean = true

    /**
     * Adds the address section: a header with the all-or-some choice, a proof-of-address upload
     * while a life policy counts as selected, then one selectable row per policy. fullAddress is
     * used only as the header body; everything else comes from addressVerification.
     */
    private fun buildChangeAddressModel(
        fullAddress: String,
        addressVerification: AddressVerification
    ) {
        val addressSpaceModel = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel)

        // Size of the single proof-of-address attachment in megabytes, or 0.0 when there is no
        // attachment or its file is null; the header displays it.
        val proofOfAddressSize =
            addressVerification.proofOfAddressData?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0
        val changeAddressHeaderModel = ChangeOfHeaderModel_()
            .id("change_address")
            .title("Change of address")
            .subTitle("I'd like to update my address to")
            .body(fullAddress)
            .selectedOption(
                when (addressVerification.updateAddressOption) {
                    // Maps the stored option to the header's selection index: ALL is 1, OPTION is
                    // 2, and a null or any other value leaves nothing selected.
                    AddressVerification.Option.ALL -> {
                        1
                    }
                    AddressVerification.Option.OPTION -> {
                        2
                    }
                    else -> {
                        null
                    }
                }
            )
            .filesSizeInMb(proofOfAddressSize)
            .checkedLife(
                addressVerification.checkedLife
            )
            .onOptionChanged { selection ->
                val updateOption = when (selection) {
                    // Inverse of the mapping above: index 1 becomes ALL, 2 becomes OPTION, and any
                    // other index gives null, which the when below ignores, so the payload stays
                    // unchanged.
                    1 -> {
                        AddressVerification.Option.ALL
                    }
                    2 -> {
                        AddressVerification.Option.OPTION
                    }
                    else -> {
                        null
                    }
                }
                val payloadLiveData = viewModel.payloadLiveData
                // Assumes payloadLiveData already holds a value when the user changes the option;
                // a null value throws here.
                val payload = payloadLiveData.value!!
                val isSaveEnabledLiveData = viewModel.isSaveEnabled
                when (updateOption) {
                    // Choosing ALL treats every policy as selected. Saving is enabled, and the
                    // upload shown, only if the list holds at least one life policy. Per-policy
                    // checked flags are kept as they were, but rows still render active because
                    // isActive is true under ALL.
                    AddressVerification.Option.ALL -> {
                        val hasLifePolicyInList =
                            payload.addressVerification.policyList
                                .any { it.policy.isLife() }
                        isSaveEnabledLiveData.value = hasLifePolicyInList
                        // checkedLife is copied from the flag just written, so the payload and
                        // isSaveEnabled agree once this branch finishes.
                        val isSaveEnabled =
                            isSaveEnabledLiveData.value!!
                        payloadLiveData.value =
                            payload.copy(
                                addressVerification = payload.addressVerification.copy(
                                    updateAddressOption = updateOption,
                                    checkedLife = isSaveEnabled
                                )
                            )
                    }
                    // Choosing OPTION starts from nothing selected: every policy is unchecked,
                    // saving is disabled and checkedLife becomes false, which hides the upload on
                    // the next build. For example, one checked life policy and one checked home
                    // policy become two unchecked rows.
                    AddressVerification.Option.OPTION -> {
                        isSaveEnabledLiveData.value = false
                        val isSaveEnabled =
                            isSaveEnabledLiveData.value!!
                        val policyList =
                            payload.addressVerification.policyList.map { policy -> policy.copy(checked = false) }
                        payloadLiveData.value =
                            payload.copy(
                                addressVerification = payload.addressVerification.copy(
                                    updateAddressOption = updateOption,
                                    checkedLife = isSaveEnabled,
                                    policyList = policyList
                                )
                            )
                    }
                    else -> {}
                }
            }
        add(changeAddressHeaderModel)

        val addressSpaceModel2 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel2)

        val smallDividerModel = SmallDividerModel_().id(3)
        add(smallDividerModel)

        // checkedLife is written only by the option and row callbacks in this section, so the
        // upload appears only after one of them finds a selected life policy.
        if (addressVerification.checkedLife) {
            val addressSpaceModel3 = SpaceModel_()
                .id("space")
                .height(context.dpToPxFromDensityDpi(20f))
            add(addressSpaceModel3)

            // File and remove taps report the option current at build time, falling back to OPTION
            // when none has been chosen.
            renderUpload(
                key = "proof_of_address_verification",
                title = "Proof of Address",
                isValid = addressVerification.isProofOfAddressDataValid,
                files =
                    addressVerification.proofOfAddressData?.let { listOf(it) }
                        ?: emptyList(),
                onFileClicked = { file ->
                    onAction(
                        ProfileUpdateEvent.ChangeMailingAddressFileClicked(
                            file = file,
                            option = addressVerification.updateAddressOption ?: AddressVerification.Option.OPTION
                        )
                    )
                },
                onRemoveClicked = {
                    onAction(
                        ProfileUpdateEvent.ChangeMailingAddressUpload(
                            option = addressVerification.updateAddressOption ?: AddressVerification.Option.OPTION
                        )
                    )
                },
                checkedLife = addressVerification.checkedLife
            )

            val addressSpaceModel4 = SpaceModel_()
                .id("space")
                .height(context.dpToPxFromDensityDpi(20f))
            add(addressSpaceModel4)
        }

        val spaceBeforePolicies = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(spaceBeforePolicies)

        // Each row's id includes the policy number so Epoxy can tell rows apart between builds. A
        // row shows active under ALL regardless of its own flag, and under OPTION or no option
        // only when checked.
        addressVerification
            .policyList
            .forEach { policy ->
                val policySelectModel = PolicySelectModel_()
                    .id("address_policy_${policy.policy.policyNumber}")
                    .policyName(policy.policy.name)
                    .policyNumber(policy.policy.policyNumber)
                    .address(policy.policy.getFullAddress())
                    .startDate(policy.policy.startDate)
                    .expiryDate(policy.policy.endDate)
                    .isActive(
                        addressVerification.updateAddressOption == AddressVerification.Option.ALL || policy.checked
                    )
                    .onActiveChanged {
                        // The latest payload is read at tap time instead of the
                        // addressVerification captured at build, so the toggle acts on current
                        // state; only the tapped policy's number and type come from the captured
                        // entry.
                        val payloadLiveData = viewModel.payloadLiveData
                        val payload = payloadLiveData.value!!
                        // Taps change state only in OPTION mode; under ALL or with no option
                        // chosen, the payload and the save flag stay as they are.
                        if (payload.addressVerification.updateAddressOption == AddressVerification.Option.OPTION) {
                            val policyList = payload.addressVerification.policyList
                            val isSaveEnabledLiveData = viewModel.isSaveEnabled
                            // Flips the checked flag of each entry whose policy number matches the
                            // tapped row and copies every other entry unchanged.
                            val mutablePolicyList =
                                policyList.map { oldPolicy ->
                                    val policyNumber =
                                        oldPolicy.policy.policyNumber
                                    val isCheckedNew =
                                        if (policyNumber == policy.policy.policyNumber) {
                                            !oldPolicy.checked
                                        } else oldPolicy.checked
                                    if (policyNumber == policy.policy.policyNumber) {
                                        val hasHomePolicyBeenDeactivated = oldPolicy.checked && policy.policy.isHome()
                                        isSaveEnabledLiveData.value = hasHomePolicyBeenDeactivated
                                    }
                                    oldPolicy.copy(
                                        checked = isCheckedNew
                                    )
                                }
                            // After the toggle, saving and the upload depend only on whether any
                            // checked policy is a life policy. Example: with life policy L and
                            // home policy H both unchecked, tapping L checks it, so isSaveEnabled
                            // and checkedLife become true; tapping L again makes both false even
                            // if H is checked.
                            val hasPolicyActive =
                                mutablePolicyList
                                    .any { newPolicy ->
                                        newPolicy.checked &&
                                            newPolicy.policy.isLife()
                                    }
                            isSaveEnabledLiveData.value = hasPolicyActive
                            val hasLifeActive =
                                isSaveEnabledLiveData.value!!
                            // The new list and checkedLife go into one copy, so a single LiveData
                            // update carries both.
                            payloadLiveData.value =
                                payload.copy(
                                    addressVerification =
                                        payload.addressVerification.copy(
                                            policyList = mutablePolicyList,
                                            checkedLife = hasLifeActive
                                        )
                                )
                        }
                    }

                add(policySelectModel)

                val addressSpaceModel5 = SpaceModel_()
                    .id("space")
                    .height(context.dpToPxFromDensityDpi(12f))
                add(addressSpaceModel5)
            }

        val addressSpaceModel6 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(8f))
        add(addressSpaceModel6)
    }

    /**
     * Adds the email section with the same all-or-some choice and per-policy rows as the address
     * section, but with no upload and no effect on viewModel.isSaveEnabled.
     */
    private fun buildChangeEmailModel(
        emailAddress: String,
        emailVerification: EmailVerification
    ) {
        val addressSpaceModel = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel)

        val changeEmailHeaderModel = ChangeOfHeaderModel_()
            .id("change_email")
            .title("Change of email")
            .subTitle("I'd like to update my email to")
            .body(emailAddress)
            .selectedOption(
                when (emailVerification.option) {
                    // ALL is index 1 and OPTION is index 2; a null option selects neither.
                    EmailVerification.Option.ALL -> {
                        1
                    }
                    EmailVerification.Option.OPTION -> {
                        2
                    }
                    else -> {
                        null
                    }
                }
            )
            .onOptionChanged { selection ->
                val updateOption = when (selection) {
                    // Any index other than 1 or 2 maps to null, and, unlike the address section,
                    // that null is stored in the payload. Changing the option leaves the policies'
                    // checked flags as they were.
                    1 -> {
                        EmailVerification.Option.ALL
                    }
                    2 -> {
                        EmailVerification.Option.OPTION
                    }
                    else -> {
                        null
                    }
                }
                val payloadLiveData = viewModel.payloadLiveData
                val payload = payloadLiveData.value!!

                payloadLiveData.value =
                    payload.copy(
                        emailVerification = payload.emailVerification.copy(option = updateOption)
                    )
            }
        add(changeEmailHeaderModel)

        val addressSpaceModel2 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel2)

        emailVerification
            .policyList
            .forEach { policy ->
                val policySelectModel = PolicySelectModel_()
                    .id("email_policy_${policy.policy.policyNumber}")
                    .policyName(policy.policy.name)
                    .policyNumber(policy.policy.policyNumber)
                    .address(policy.policy.getFullAddress())
                    .startDate(policy.policy.startDate)
                    .expiryDate(policy.policy.endDate)
                    .isActive(
                        emailVerification.option == EmailVerification.Option.ALL ||
                            policy.checked
                    )
                    .onActiveChanged {
                        // Rows toggle only while the option is OPTION. The tapped row is found by
                        // policy number in the latest payload and its checked flag flips, false to
                        // true or back; every other entry is copied unchanged.
                        val policyNumber = policy.policy.policyNumber

                        val payloadLiveData = viewModel.payloadLiveData
                        val payload = payloadLiveData.value!!
                        if (payload.emailVerification.option == EmailVerification.Option.OPTION) {
                            val emailVerification = payload.emailVerification
                            val mutablePolicyList =
                                emailVerification.policyList.map { oldPolicy ->
                                    val isCheckedNew =
                                        if (oldPolicy.policy.policyNumber == policyNumber) {
                                            !oldPolicy.checked
                                        } else oldPolicy.checked
                                    oldPolicy.copy(
                                        checked = isCheckedNew
                                    )
                                }
                            payloadLiveData.value =
                                payload.copy(
                                    emailVerification = emailVerification.copy(policyList = mutablePolicyList)
                                )
                        }
                    }

                add(policySelectModel)

                val addressSpaceModel5 = SpaceModel_()
                    .id("space")
                    .height(context.dpToPxFromDensityDpi(12f))
                add(addressSpaceModel5)
            }

        val addressSpaceModel6 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(8f))
        add(addressSpaceModel6)
    }

    /**
     * Adds the name section: a header with the total attachment size, an NRIC/FIN versus deed-poll
     * choice, and then either the two NRIC uploads or the single deed-poll upload, depending on
     * nameVerification.option.
     */
    private fun buildChangeNameModel(
        nameVerification: NameVerification
    ) {
        // Only the files of the chosen document count. Example: with NRIC chosen and front and
        // back files of 1.5 and 0.5 MB, the header shows 2.0 and any deed-poll file is ignored;
        // any other option, including null, uses the deed-poll file alone.
        val totalFileSize =
            if (nameVerification.option == NameVerification.Option.NRIC) {
                val nricFrontFileSize = nameVerification.nricFrontData?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0
                val nricBackFileSize = nameVerification.nricBackData?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0
                nricBackFileSize + nricFrontFileSize
            } else {
                nameVerification.deedPollData?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0
            }
        val titleModel = HeaderModel_()
            .id(1)
            .title("Change of name")
            .subTitle("Please upload a copy of your deed poll or\nNRIC/FIN.")
            .sizeInMb(totalFileSize)
        add(titleModel)

        val addressSpaceModel = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(30f))
        add(addressSpaceModel)

        // Index 1 selects NRIC and every other index selects DEED_POOL. Switching also sets all
        // three validity flags to true, so no upload shows error mode right after a switch.
        val radioModel = RadioChoiceModel_()
            .id(2)
            .optionOneLabel("NRIC/FIN")
            .optionTwoLabel("Deed poll")
            .onOptionChanged { selectedOption ->
                val currentUpdatingOption =
                    if (selectedOption == 1) {
                        NameVerification.Option.NRIC
                    } else NameVerification.Option.DEED_POOL

                val payloadLiveData = viewModel.payloadLiveData
                val payload = payloadLiveData.value!!

                payloadLiveData.value =
                    payload.copy(
                        nameVerification =
                            payload.nameVerification.copy(
                                option = currentUpdatingOption,
                                isFrontDataValid = true,
                                isBackDataValid = true,
                                isDeedPollDataValid = true
                            )
                    )
            }
        add(radioModel)

        val addressSpaceModel2 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(30f))
        add(addressSpaceModel2)

        val smallDividerModel = SmallDividerModel_().id(3)
        add(smallDividerModel)

        val addressSpaceModel3 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel3)

        // Any option other than NRIC, including null, shows the deed-poll upload, matching how the
        // header size is computed above.
        if (nameVerification.option == NameVerification.Option.NRIC) {
            // Front and back use separate keys so their upload and carousel ids stay distinct;
            // their events carry NRIC as the option and the side as the type.
            renderUpload(
                key = "name_verification_nric_front",
                title = "Front of NRIC/FIN",
                isValid = nameVerification.isFrontDataValid,
                files =
                nameVerification.nricFrontData?.let { listOf(it) }
                    ?: emptyList(),
                onFileClicked = { file ->
                    onAction(
                        ProfileUpdateEvent.ChangeNameFileClicked(
                            file = file,
                            option = NameVerification.Option.NRIC,
                            type = NameVerification.Type.NRIC_FRONT
                        )
                    )
                },
                onRemoveClicked = {
                    onAction(
                        ProfileUpdateEvent.ChangeNameUpload(
                            option = NameVerification.Option.NRIC,
                            type = NameVerification.Type.NRIC_FRONT
                        )
                    )
                }
            )

            val addressSpaceModel4 = SpaceModel_()
                .id("space")
                .height(context.dpToPxFromDensityDpi(20f))
            add(addressSpaceModel4)

            renderUpload(
                key = "name_verification_nric_end",
                title = "Back of NRIC/FIN",
                isValid = nameVerification.isBackDataValid,
                files =
                nameVerification.nricBackData?.let { listOf(it) }
                    ?: emptyList(),
                onFileClicked = { file ->
                    onAction(
                        ProfileUpdateEvent.ChangeNameFileClicked(
                            file = file,
                            option = NameVerification.Option.NRIC,
                            type = NameVerification.Type.NRIC_BACK
                        )
                    )
                },
                onRemoveClicked = {
                    onAction(
                        ProfileUpdateEvent.ChangeNameUpload(
                            option = NameVerification.Option.NRIC,
                            type = NameVerification.Type.NRIC_BACK
                        )
                    )
                }
            )
        } else {
            // Deed-poll events carry a null type because this choice has only one document.
            renderUpload(
                key = "name_verification_deed_poll",
                title = "Deed poll",
                isValid = nameVerification.isDeedPollDataValid,
                files =
                nameVerification.deedPollData?.let { listOf(it) }
                    ?: emptyList(),
                onFileClicked = { file ->
                    onAction(
                        ProfileUpdateEvent.ChangeNameFileClicked(
                            file = file,
                            option = NameVerification.Option.DEED_POOL,
                            type = null
                        )
                    )
                },
                onRemoveClicked = {
                    onAction(
                        ProfileUpdateEvent.ChangeNameUpload(
                            option = NameVerification.Option.DEED_POOL,
                            type = null
                        )
                    )
                }
            )
        }

        val addressSpaceModel5 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel5)
    }

    /**
     * Adds the nationality section. Both the header size and the upload shown follow updateOption,
     * and anything other than CITIZENSHIP, including null, is treated as ID card.
     */
    private fun buildChangeNationalityModel(
        nationalityVerification: NationalityVerification
    ) {
        // Only the attachment for the chosen document counts toward the header size; the other one
        // is ignored even when present.
        val file = if (nationalityVerification.updateOption == NationalityVerification.Option.CITIZENSHIP) {
            nationalityVerification.citizenshipData
        } else nationalityVerification.idCardData
        val totalFileSize =
            file?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0

        val addressSpaceModel = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel)

        val titleModel = HeaderModel_()
            .id(19)
            .title("Change of nationality")
            .subTitle("Please upload a copy of your citizenship or ID card.")
            .sizeInMb(totalFileSize)
        add(titleModel)

        val addressSpaceModel2 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(30f))
        add(addressSpaceModel2)

        // Index 1 selects CITIZENSHIP and any other index ID_CARD. Both validity flags are reset
        // to true, so the newly shown upload starts without error mode.
        val radioModel = RadioChoiceModel_()
            .id(20)
            .optionOneLabel("Citizenship")
            .optionTwoLabel("ID card")
            .onOptionChanged { selectedOption ->
                val currentUpdatingOption =
                    if (selectedOption == 1) {
                        NationalityVerification.Option.CITIZENSHIP
                    } else NationalityVerification.Option.ID_CARD

                val payloadLiveData = viewModel.payloadLiveData
                val payload = payloadLiveData.value!!

                payloadLiveData.value =
                    payload.copy(
                        nationalityVerification =
                            payload.nationalityVerification.copy(
                                updateOption = currentUpdatingOption,
                                citizenshipDataValid = true,
                                idCardDataValid = true
                            )
                    )
            }
        add(radioModel)

        val addressSpaceModel3 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(30f))
        add(addressSpaceModel3)

        val smallDividerModel = SmallDividerModel_().id(21)
        add(smallDividerModel)

        val addressSpaceModel4 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel4)

        if (nationalityVerification.updateOption == NationalityVerification.Option.CITIZENSHIP) {
            renderUpload(
                key = "nationality_verification_citizenship",
                title = "Copy of your citizenship",
                isValid = nationalityVerification.citizenshipDataValid,
                files =
                nationalityVerification.citizenshipData?.let { listOf(it) }
                    ?: emptyList(),
                onFileClicked = { file ->
                    onAction(
                        ProfileUpdateEvent.ChangeNationalityFileClicked(
                            file = file,
                            option = NationalityVerification.Option.CITIZENSHIP
                        )
                    )
                },
                onRemoveClicked = {
                    onAction(
                        ProfileUpdateEvent.ChangeNationalityUpload(
                            option = NationalityVerification.Option.CITIZENSHIP
                        )
                    )
                }
            )
        } else {
            renderUpload(
                key = "nationality_verification_id_card",
                title = "Copy of your ID card",
                isValid = nationalityVerification.idCardDataValid,
                files =
                nationalityVerification.idCardData?.let { listOf(it) }
                    ?: emptyList(),
                onFileClicked = { file ->
                    onAction(
                        ProfileUpdateEvent.ChangeNationalityFileClicked(
                            file = file,
                            option = NationalityVerification.Option.ID_CARD
                        )
                    )
                },
                onRemoveClicked = {
                    onAction(
                        ProfileUpdateEvent.ChangeNationalityUpload(
                            option = NationalityVerification.Option.ID_CARD
                        )
                    )
                }
            )
        }

        val addressSpaceModel5 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel5)
    }

    /**
     * Adds the NRIC section, which always shows both front and back uploads. The header size is
     * their sum, with a missing file counted as 0.0; for example, 0.8 MB and no back file shows
     * 0.8.
     */
    private fun buildChangeNricModel(
        nricVerification: NricVerification
    ) {
        val addressSpaceModel1 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel1)

        val nricFrontSize = nricVerification.frontData?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0
        val nricBackSize = nricVerification.backData?.file?.let { FileUtils.sizeInMegabytes(it) } ?: 0.0
        val totalFileSize = nricFrontSize + nricBackSize
        val titleModel = HeaderModel_()
            .id(11)
            .subTitle("Please upload a copy of your NRIC/FIN")
            .title("Change of NRIC/FIN")
            .sizeInMb(totalFileSize)
        add(titleModel)

        val addressSpaceModel2 = SpaceModel_()
            .id("space")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel2)

        renderUpload(
            key = "nric_verification_nric_front",
            title = "Front of NRIC/FIN",
            isValid = nricVerification.isFrontDataValid,
            files =
            nricVerification.frontData?.let { listOf(it) }
                ?: emptyList(),
            onFileClicked = { file ->
                onAction(
                    ProfileUpdateEvent.ChangeNricFileClicked(
                        file = file,
                        type = NricVerification.Type.FRONT
                    )
                )
            },
            onRemoveClicked = {
                onAction(
                    ProfileUpdateEvent.ChangeNricUpload(
                        type = NricVerification.Type.FRONT
                    )
                )
            }
        )

        val addressSpaceModel3 = SpaceModel_()
            .id("space2")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel3)

        renderUpload(
            key = "nric_verification_nric_back",
            title = "Back of NRIC/FIN",
            isValid = nricVerification.isBackDataValid,
            files =
            nricVerification.backData?.let { listOf(it) }
                ?: emptyList(),
            onFileClicked = { file ->
                onAction(
                    ProfileUpdateEvent.ChangeNricFileClicked(
                        file = file,
                        type = NricVerification.Type.BACK
                    )
                )
            },
            onRemoveClicked = {
                onAction(
                    ProfileUpdateEvent.ChangeNricUpload(
                        type = NricVerification.Type.BACK
                    )
                )
            }
        )

        val addressSpaceModel4 = SpaceModel_()
            .id("space3")
            .height(context.dpToPxFromDensityDpi(20f))
        add(addressSpaceModel4)
    }

    /**
     * Adds a 20 dp spacer and a medium divider before every section except the first of a build.
     * Example: with name and email changed, name gets nothing, and email gets space_change_email
     * and divider_change_email; the section name keeps these ids distinct per section.
     */
    private fun decideDividerVisibility(currentSection: String) {
        if (firstSection) {
            firstSection = false
        } else {
            val addressSpaceModel = SpaceModel_()
                .id("space_change_$currentSection")
                .height(context.dpToPxFromDensityDpi(20f))
            add(addressSpaceModel)

            val mediumDividerModel = MediumDividerModel_().id("divider_change_$currentSection")
            add(mediumDividerModel)
        }
    }

    /**
     * Joins street address, unit number and postal code, skipping parts that are null or empty.
     * Example: address "1 Main Rd", unit "#02-03" and postal code "123456" give "1 Main Rd #02-03,
     * 123456"; a null receiver gives an empty string.
     */
    private fun Address?.getFullAddress(): String {
        var fullAddress = this?.address ?: ""
        val unitNumber = this?.unitNumber
        if (unitNumber?.isNotEmpty() == true) {
            fullAddress = "$fullAddress $unitNumber"
        }
        val postalCode = this?.postalCode
        if (postalCode?.isNotEmpty() == true) {
            fullAddress = "$fullAddress, $postalCode"
        }
        return fullAddress
    }

    /**
     * Adds a horizontal carousel holding one file model per attachment, or nothing at all for an
     * empty list. Item ids join key and position, so key "nric_verification_nric_front" with index
     * 0 gives "file_nric_verification_nric_front_0". Tapping an item passes its AddedFile to
     * onFileClicked.
     */
    private fun renderFiles(
        key: String,
        files: List<AddedFile>,
        onFileClicked: (AddedFile) -> Unit
    ) {
        if (files.isNotEmpty()) {
            val items =
                files
                    .mapIndexed { index: Int, file: AddedFile ->
                        FileModel_()
                            .id("file_${key}_$index")
                            .file(file.file)
                            .fileType(file.fileType)
                            .name(file.name)
                            .onClick {
                                onFileClicked(file)
                            }
                    }
            val carousel =
                CarouselModel_()
                    .id("carousel_$key")
                    .models(items)
            // Sets Epoxy's global Carousel default rather than a setting on this carousel, so
            // Carousel views created after this call use no snap helper unless they set their own.
            Carousel.setDefaultGlobalSnapHelperFactory(null)
            carousel.padding(
                Carousel.Padding.dp(20, 8)
            )
            add(carousel)
        }
    }

    /**
     * Adds an upload row, then the files already attached under the same key. errorMode is the
     * inverse of isValid. checkedLife defaults to false, and only the address section passes its
     * own flag. The row's mandatoryState callback runs onRemoveClicked, which each section turns
     * into an upload event carrying its option or document side.
     */
    private fun renderUpload(
        key: String,
        title: String,
        isValid: Boolean,
        files: List<AddedFile>,
        onFileClicked: (AddedFile) -> Unit,
        onRemoveClicked: () -> Unit,
        checkedLife: Boolean = false
    ) {
        val uploadModel =
            UploadModel_()
                .id("upload_$key")
                .title(title)
                .errorMode(!isValid)
                .checkedLife(checkedLife)
                .mandatoryState {
                    onRemoveClicked()
                }
        add(uploadModel)
        renderFiles(key = key, files = files, onFileClicked = onFileClicked)
    }

    /**
     * Builds nothing when editPayload is null. Sections always appear in the order name, address,
     * e-mail, NRIC, nationality. firstSection is reset before them so only the first rendered
     * section skips its leading divider.
     */
    override fun buildModels(state: ProfileVerificationPayload) {
        val editPayload = state.editPayload ?: return
        firstSection = true

        if (editPayload.hasNameChanged) {
            decideDividerVisibility(currentSection = "name")
            buildChangeNameModel(state.nameVerification)
        }

        if (editPayload.hasAddressChanged) {
            decideDividerVisibility(currentSection = "address")
            // The header body is the updated mailing address joined into one line, in the form
            // shown at getFullAddress.
            buildChangeAddressModel(editPayload.updatedProfile.mailingAddress.getFullAddress(), state.addressVerification)
        }

        if (editPayload.hasEmailChanged) {
            decideDividerVisibility(currentSection = "email")
            // A null email shows as an empty body.
            buildChangeEmailModel(editPayload.updatedProfile.email.orEmpty(), state.emailVerification)
        }

        if (editPayload.hasNricChanged) {
            decideDividerVisibility(currentSection = "nric")
            buildChangeNricModel(state.nricVerification)
        }

        if (editPayload.hasNationalityChanged) {
            decideDividerVisibility(currentSection = "nationality")
            buildChangeNationalityModel(state.nationalityVerification)
        }
    }
}
