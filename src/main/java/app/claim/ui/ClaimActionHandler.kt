/*
 * Turns each ClaimAction coming from the claim screen into a state change, a navigation step or a
 * dialog on the owning MakeClaimFragment. Most branches read the fragment view model's stepRecord
 * LiveData, build a new immutable record with copy(), and write it back. Where a step has a
 * completeness rule, the fields checker or payment handler is asked for it and the result is
 * stored as that step's nextButtonEnabled. Other branches only move stepIndex, hand the action to
 * a view-model method, or open a chooser, a preview or a confirmation dialog.
 */
package app.claim.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.claims.history.ClaimHistoryFragment
import app.editprofile.FilePreviewDialog
import app.ui.terms.TermsConditionsFragment
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.updateField
import co.obsatix.domain.models.claim.record.updateText
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FormSection
import co.obsatix.domain.models.claim.structure.PaymentType
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.isMandatory
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.claim.standard.ClaimAction
import com.belrelin.codigo.feature.claim.standard.ClaimFieldHistoryListener
import com.belrelin.codigo.feature.claim.standard.ClaimFieldsCallback
import com.belrelin.codigo.feature.claim.standard.ClaimHiddenFieldsCallback
import com.belrelin.codigo.feature.claim.standard.ClaimStructureEvent
import com.belrelin.codigo.feature.claim.standard.DocumentAttachmentHandler
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel
import com.belrelin.codigo.feature.claim.standard.OpenFieldHistoryLambda
import com.belrelin.codigo.feature.claim.standard.UpdatePaymentAttachments
import kotlinx.coroutines.launch

/**
 * Handles [ClaimAction] events for [MakeClaimFragment].
 */
class ClaimActionHandler(private val fragment: MakeClaimFragment) : (ClaimAction) -> Unit {
    /**
     * Dispatches on the action type and returns nothing; when runs the first matching branch only,
     * so branch order decides which handler a subtype reaches. Branches that need stepRecord do
     * nothing when it holds no value.
     */
    override fun invoke(action: ClaimAction) {
        when (action) {
            is ClaimAction.AddFormSection -> {
                // Appends one more copy of a repeating form section to the claim-type step and
                // recomputes whether that step may proceed.
                val viewModel = fragment.viewModel
                val formSection = action.field
                val structureEvent = viewModel.stepRecord
                structureEvent.value?.let { record ->
                    val sectionIndex = record.claimTypeStep.formSections.size + 1
                    val newFormSection = FormSection(
                        index = sectionIndex,
                        title = "${formSection.sectionTitle} $sectionIndex",
                        fields = formSection.formSectionFields,
                        fieldName = formSection.name,
                        attachment = record.claimTypeStep.attachment
                    )
                    // The new section gets an empty value map under its title, so lookups by title
                    // find an entry before any field is filled in.
                    val sections = record.claimTypeStep.formSections + newFormSection
                    val currentRecord = record.copy(
                        claimTypeStep = record.claimTypeStep.copy(
                            formSections = sections,
                            formFieldValueMap = record.claimTypeStep.formFieldValueMap + (newFormSection.title to emptyMap())
                        )
                    )
                    // nextButtonEnabled is refreshed only when a ClaimType structure is available.
                    // If none is found, the section is not written back at all.
                    val structure = viewModel.getStructure(Structure.ClaimType::class.java)
                    structure?.let {
                        val isComplete = viewModel.fieldsChecker.isStructureComplete(it, currentRecord)
                        // Re-reads the LiveData so the write is skipped if the record was cleared
                        // while completeness was being checked.
                        structureEvent.value?.let {
                            structureEvent.value = currentRecord.copy(
                                claimTypeStep = currentRecord.claimTypeStep.copy(
                                    nextButtonEnabled = isComplete
                                )
                            )
                        }
                    }
                }
            }

            is ClaimAction.AddFormSectionByFormSection -> {
                // Clones an existing form section as a new consultation and selects it for
                // editing, bumping the consultation and nested-index counters together.
                val viewModel = fragment.viewModel
                val formSection = action.field
                val structureEvent = viewModel.stepRecord
                structureEvent.value?.let { record ->
                    val incrementedNumberOfConsultation =
                        record.claimTypeStep.numberOfConsultation.plus(1)
                    val sectionIndex = record.claimTypeStep.formSections.size + 1
                    val newFormSection = FormSection(
                        index = sectionIndex,
                        title = formSection.title.dropLast(1)
                            .plus(incrementedNumberOfConsultation),
                        fields = formSection.fields,
                        fieldName = formSection.fieldName,
                        attachment = record.claimTypeStep.attachment
                    )
                    // Marks the step as adding, points selectedFormIndex at the appended section,
                    // and stores the same incremented consultation count used in the title.
                    val sections = record.claimTypeStep.formSections + newFormSection
                    val currentRecord = record.copy(
                        claimTypeStep = record.claimTypeStep.copy(
                            formSections = sections,
                            currentNestedIndexInt = record.claimTypeStep.currentNestedIndexInt.plus(1),
                            isAddingNew = true,
                            selectedFormIndex = sections.lastIndex,
                            numberOfConsultation = record.claimTypeStep.numberOfConsultation + 1,
                            formFieldValueMap = record.claimTypeStep.formFieldValueMap + (newFormSection.title to emptyMap())
                        )
                    )
                    // Completeness is recomputed against the record that already holds the new
                    // section. The update is stored only when a ClaimType structure exists and a
                    // record is still present.
                    val structure = viewModel.getStructure(Structure.ClaimType::class.java)
                    structure?.let {
                        val isComplete = viewModel.fieldsChecker.isStructureComplete(it, currentRecord)
                        structureEvent.value?.let {
                            structureEvent.value = currentRecord.copy(
                                claimTypeStep = currentRecord.claimTypeStep.copy(
                                    nextButtonEnabled = isComplete
                                )
                            )
                        }
                    }
                }
            }

            is ClaimAction.CloseSheet -> {
                // Clears the focused view first, so no input keeps focus while the current step is
                // validated.
                fragment.requireActivity().currentFocus?.clearFocus()
                val viewModel = fragment.viewModel
                val currentStep = viewModel.currentStepState.value
                // Validation follows the structure of the current step; without a current step or
                // structure nothing happens.
                val structure = currentStep?.structure ?: return
                val stepRecordLive = viewModel.stepRecord
                val fieldsValidator = viewModel.fieldsValidator
                when (structure) {
                    is Structure.ClaimantInfo -> {
                        // Claimant step: checks every claimant field against the values entered so
                        // far, and ClaimFieldsCallback receives the outcome.
                        stepRecordLive.value?.let { stepRecord ->
                            val fields = structure.fields
                            val fieldValues = stepRecord.claimantStep.fieldValueMap
                            fieldsValidator.checkAllFields(
                                fields = fields,
                                fieldValueMap = fieldValues,
                                callback = ClaimFieldsCallback(viewModel)
                            )
                        }
                    }

                    is Structure.ClaimType -> {
                        // Claim-type step: validates either the follow-up sub-claim fields or the
                        // fields of the first selected claim.
                        stepRecordLive.value?.let {
                            val selectedClaimType = it.claimTypeStep
                            selectedClaimType?.let {
                                // isFollowUp is compared to true, so both null and false select
                                // the first selected claim's fields. With no selected claim the
                                // list is empty.
                                val fields =
                                    if (selectedClaimType.isFollowUp == true) selectedClaimType.subClaimTypeStep.fields else
                                        selectedClaimType.selectedClaims.firstOrNull()?.fields
                                        ?: emptyList()

                                // Both events are emitted before the disable check and the field
                                // validation below, whatever their outcome.
                                viewModel.emit(ClaimStructureEvent.ClaimStructureCompleted)
                                viewModel.emit(ClaimStructureEvent.ClaimStructureRefreshed)

                                // Only the first field carrying a disableEvent and the first
                                // carrying a dialog are considered; any later ones are ignored.
                                val field = fields.firstOrNull { it.disableEvent != null }
                                val disableEvent = field?.disableEvent
                                val dialogField = fields.firstOrNull { it.dialog != null }
                                val dialog = dialogField?.dialog
                                // When the disable rule fires for the current claim-type state,
                                // the user sees the event's message and field validation is
                                // skipped.
                                if (disableEvent != null && ClaimStandardViewModel.isDisableEventTriggered(
                                        selectedClaimType,
                                        disableEvent,
                                        field
                                    )
                                ) {
                                    viewModel.emit(ClaimStructureEvent.ShowCannotProceedAlert(disableEvent.message))
                                } else {
                                    // Otherwise the fields are checked together with hidden-field
                                    // visibility, plain values and per-section values.
                                    // ClaimHiddenFieldsCallback gets the dialog and its field so
                                    // it can act on the result.
                                    val hiddenVisibilityMap =
                                        selectedClaimType.hiddenVisibilityMap
                                    val fieldValueMap = selectedClaimType.fieldValueMap
                                    val formFieldValueMap =
                                        selectedClaimType.formFieldValueMap
                                    val formSections = selectedClaimType.formSections

                                    fieldsValidator.checkFields(
                                        fields,
                                        hiddenVisibilityMap,
                                        fieldValueMap,
                                        formFieldValueMap,
                                        formSections,
                                        callback = ClaimHiddenFieldsCallback(
                                            viewModel = viewModel,
                                            dialog = dialog,
                                            claimTypeStep = selectedClaimType,
                                            field = dialogField
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is Structure.UploadDocuments -> {
                        // Upload step: works only when the upload step has an attachment
                        // definition.
                        stepRecordLive.value?.let {
                            it.uploadDocStep.attachment?.let { attachment ->
                                val fieldsValues =
                                    stepRecordLive.value!!.claimTypeStep.fieldValueMap
                                // A file entry is flagged as an error when nothing was added for
                                // it and it is mandatory under the values entered in the
                                // claim-type step. Entries that are optional or filled are cleared
                                // of error.
                                val files = attachment.files.map { files ->
                                    files.copy(
                                        errorMode = files.addedFiles.isEmpty()
                                                && files.isMandatory(fieldsValues),
                                    )
                                }
                                // The flags are written back before the advance check, so error
                                // states show even when the step does not move on.
                                stepRecordLive.value?.let {
                                    stepRecordLive.value = it.copy(
                                        uploadDocStep = it.uploadDocStep.copy(
                                            attachment = attachment.copy(
                                                files = files
                                            )
                                        )
                                    )
                                }
                                // The step advances only when no entry is flagged. A null
                                // stepIndex counts as 0, so it becomes 1.
                                if (!files.any { it.errorMode }) {
                                    viewModel.logScreenView("claim_payment")
                                    viewModel.stepIndex.value = (viewModel.stepIndex.value ?: 0) + 1
                                }
                            }
                        }
                    }

                    is Structure.Payment -> {
                        // Payment step: completion, the review screen log and the retry event are
                        // emitted before the payment fields are validated.
                        viewModel.emit(ClaimStructureEvent.ClaimStructureCompleted)
                        viewModel.logScreenView("claim_review")
                        viewModel.emit(ClaimStructureEvent.ClaimStructureRetry)
                        stepRecordLive.value?.let {
                            val payment = it.paymentStep
                            // Picks the fields to validate from the selected payment type. BANK
                            // uses the first bank method's fields. PAY_NOW uses the option whose
                            // type matches the selected option type. Any other or missing type
                            // validates an empty list.
                            val fields: List<Field> = when (payment.selectedPaymentMethod?.paymentType) {
                                    PaymentType.BANK -> {
                                            structure.paymentMethods
                                        .firstOrNull { it.paymentType == PaymentType.BANK }
                                        ?.fields ?: emptyList()
                                    }

                                    PaymentType.PAY_NOW -> {
                                        structure.paymentMethods
                                            .firstOrNull { it.paymentType == PaymentType.PAY_NOW }
                                            ?.options
                                            ?.firstOrNull { it.paymentOptionType == payment.selectedPaymentOptionType }
                                            ?.fields ?: emptyList()
                                    }

                                    else -> emptyList()
                             }
                            // UpdatePaymentAttachments receives the record as read here, together
                            // with the validation result.
                            fieldsValidator.checkAllFields(
                                fields = fields,
                                fieldValueMap = payment.fieldValueMap,
                                callback = UpdatePaymentAttachments(it, viewModel)
                            )
                        }
                    }

                    is Structure.Review -> {
                        // Review step: looks for the declaration whose claim type matches the
                        // first selected claim. When a declaration matches it is shown; when none
                        // matches, a back event is emitted instead.
                        val stepRecord = stepRecordLive.value
                        val selectedClaimType = stepRecord?.claimTypeStep?.selectedClaims?.firstOrNull()
                        val declaration = structure.declarations.firstOrNull { it.claimType == selectedClaimType?.type }
                        if (declaration != null) {
                            viewModel.emit(ClaimStructureEvent.ShowReviewDeclaration(declaration))
                        } else {
                            viewModel.emit(ClaimStructureEvent.ClaimStructureBack)
                        }
                    }

                    else -> Unit
                }
            }

            is ClaimAction.OnClaimClicked -> {
                // Selecting a claim logs one screen view per level it belongs to, then resets the
                // claim-type step around that claim.
                val viewModel = fragment.viewModel
                val claim = action.claim
                // A blank category marks a top-level claim type, which also logs its type. A
                // non-blank category counts as a subtype.
                if (claim.category.isBlank()) {
                    viewModel.logScreenView("claim_type")
                    viewModel.emit(ClaimStructureEvent.LogClaimType(claim.type))
                } else {
                    viewModel.logScreenView("claim_subtype")
                }
                // A claim with fields but no further options is a leaf, so the form screen is
                // logged as well.
                if (!claim.fields.isNullOrEmpty() && claim.options.isNullOrEmpty()) {
                    viewModel.logScreenView("claim_form")
                }
                val attachment = viewModel.getAttachmentForClaimType(claim.type)
                // Documents named "itinerary" are excluded from the attachment copied into the
                // first form section. The step-level attachment keeps the full list.
                val documents =
                    attachment?.files?.filter { it.fileName != "itinerary" }
                        ?: emptyList()
                // Only these two claim types use the new TCM flow, which starts the nested index
                // at 1 instead of 0.
                val isNewTCMFlow =
                    claim.type == "travelCHMedicalExpenses" || claim.type == "travelCMOrPOrCMedicalExpenses"
                val stepRecord = viewModel.stepRecord
                stepRecord.value?.let {
                    val selectedClaimType = it.claimTypeStep
                    // When the claim has a form-section field, the step starts with exactly one
                    // section titled with its section title plus " 1" at index 0. Otherwise it
                    // starts with no sections.
                    val section = claim.fields?.find { field -> field is Field.FormSectionField }
                    val formSections = if (section != null) {
                        val name = ((section as Field.FormSectionField).sectionTitle) + " 1"
                        listOf(
                            FormSection(
                                index = 0,
                                title = name,
                                fields = section.formSectionFields,
                                fieldName = section.name,
                                attachment = attachment
                                    ?.copy(files = documents)
                            )
                        )
                    } else {
                        emptyList()
                    }
                    val sections = claim.fields?.find { field -> field is Field.FormSectionField }
                        ?.let { field ->
                            val name = ((field as Field.FormSectionField).sectionTitle) + " 1"
                            FormSection(
                                index = 0,
                                title = name,
                                fields = field.formSectionFields,
                                fieldName = field.name,
                                attachment = attachment
                                    ?.copy(files = documents)
                            )
                        }
                    // The clicked claim is appended to selectedClaims rather than replacing it.
                    // Entered values, visibility and section values are cleared, and the next
                    // button is disabled.
                    val claims = selectedClaimType.selectedClaims + listOf(claim)
                    val updatedClaimType = selectedClaimType.copy(
                        nextButtonEnabled = false,
                        selectedClaims = claims,
                        fieldValueMap = emptyMap(),
                        hiddenVisibilityMap = emptyMap(),
                        formSections = formSections,
                        formFieldValueMap = emptyMap(),
                        attachment = attachment,
                        currentNestedIndexInt = if (isNewTCMFlow) 1 else 0,
                        isNewTCMFlow = isNewTCMFlow,
                        isFollowUp = null
                    )
                    // The upload step gets the claim type's attachment as returned by the view
                    // model, without the itinerary filtering applied above.
                    val uploadDocStep = it.uploadDocStep.copy(
                        attachment = viewModel.getAttachmentForClaimType(claim.type)
                    )
                    // The payment attachment is looked up again by the name of the currently
                    // selected payment method, or by an empty name when no method is selected.
                    val paymentStep = it.paymentStep.copy(
                        attachment = viewModel.getPaymentAttachment(
                            it.paymentStep.selectedPaymentMethod?.paymentName ?: ""
                        )
                    )
                    stepRecord.value = it.copy(
                        claimTypeStep = updatedClaimType,
                        uploadDocStep = uploadDocStep,
                        paymentStep = paymentStep
                    )
                }
            }

            is ClaimAction.ShowDialog -> {
                // The fragment decides how to present the dialog for the given claim.
                fragment.handleDialog(action.dialog, action.claim)
            }

            is ClaimAction.DeleteFormSection -> {
                // Removal is left to the view model, which owns section reindexing and value
                // cleanup.
                fragment.viewModel.removeFormSection(action.section)
            }

            is ClaimAction.SelectPaymentType -> {
                // Choosing a payment method resets the payment step: the declaration is
                // unaccepted, the next button is disabled, and a fresh value map is built.
                val viewModel = fragment.viewModel
                val stepRecordLive = viewModel.stepRecord
                stepRecordLive.value?.let {
                    val payment = it.paymentStep
                    val fieldValues = action.paymentMethod?.fields
                    // Each field of the chosen method gets a FieldValue carrying only its label
                    // and order, keyed by field name. A null method or a method without fields
                    // yields an empty map.
                    val fields = if (action.paymentMethod != null && fieldValues != null) {
                        fieldValues.map { field ->
                            field.name to FieldValue(
                                label = field.fieldLabel,
                                order = field.order
                            )
                        }.toMap()
                    } else emptyMap()
                    val updatedPaymentMethod = it.copy(
                        paymentStep = payment.copy(
                            nextButtonEnabled = false,
                            declarationAccepted = false,
                            selectedPaymentMethod = action.paymentMethod,
                            fieldValueMap = fields,
                            attachment = viewModel.getPaymentAttachment(
                                (action.paymentMethod?.paymentName ?: "")
                            )
                        )
                    )
                    stepRecordLive.value = updatedPaymentMethod
                }
            }

            is ClaimAction.SelectPaymentOptionType -> {
                // Choosing a payment option clears the text of that option's first field and
                // recomputes payment completeness.
                val viewModel = fragment.viewModel
                val paymentOption = action.paymentOption
                val stepRecordLive = viewModel.stepRecord
                stepRecordLive.value?.let {
                    val payment = it.paymentStep
                    val fieldValues = payment.fieldValueMap
                    // When the option has no fields, the key used is empty. Entries whose value
                    // ends up null are then dropped, so the stored map holds only non-null values.
                    val fields = fieldValues.updateText(paymentOption.fields?.getOrNull(0)?.name.orEmpty(), "")
                    val updatedPayment = it.copy(
                        paymentStep = payment.copy(
                            selectedPaymentOptionType = paymentOption.paymentOptionType,
                            fieldValueMap = fields.filterValues { it != null }.mapValues { it.value!! }
                        )
                    )
                    val structure =
                        viewModel.getStructure(Structure.Payment::class.java)
                    // The new option and cleared text are stored only when a Payment structure is
                    // found, together with the freshly computed nextButtonEnabled.
                    structure?.let {
                        stepRecordLive.value?.let {
                            stepRecordLive.value = updatedPayment.copy(
                                paymentStep = updatedPayment.paymentStep.copy(
                                    nextButtonEnabled = viewModel.paymentActionsHandler.isPaymentComplete(
                                        structure, updatedPayment
                                    )
                                )
                            )
                        }
                    }
                }
            }

            is ClaimAction.ClaimantTextChanged -> {
                // Each text change stores the new text with the field's label and order, and
                // resets that field's error to FieldError.NULL.
                val viewModel = fragment.viewModel
                val selectedFieldName = action.field
                val text = action.text
                val stepRecordLive = viewModel.stepRecord
                stepRecordLive.value?.let { stepRecord ->
                    val claimantStep = stepRecord.claimantStep
                    val updatedStepRecord = stepRecord.copy(
                        claimantStep = claimantStep.updateField(
                            key =
                            selectedFieldName.name,
                            fieldValue = FieldValue(
                                label =
                                selectedFieldName.fieldLabel,
                                order = selectedFieldName.order,
                                text = text,
                                error = FieldError.NULL
                            )
                        )
                    )
                    // Completeness is evaluated synchronously against the record that already
                    // holds the new text. Its result is captured before the coroutine writes the
                    // record.
                    val isComplete =
                        viewModel.fieldsChecker.isStructureComplete(
                            action.structure,
                            updatedStepRecord
                        )
                    // Launch the coroutine to update the claimant step asynchronously
                    viewModel.viewModelScope.launch {
                        stepRecordLive.value = updatedStepRecord.copy(
                            claimantStep = updatedStepRecord.claimantStep.copy(
                                nextButtonEnabled = isComplete
                            )
                        )
                    }
                }
            }

            is ClaimAction.AcceptPaymentDeclaration -> {
                // Stores the declaration choice and recomputes whether the payment step may
                // proceed. Nothing is written when no Payment structure is found.
                val viewModel = fragment.viewModel
                val acceptedPayment = action.accept
                val stepRecordLive = viewModel.stepRecord
                stepRecordLive.value?.let { stepRecord ->
                    val payment = stepRecord.paymentStep
                    val claimPayment = payment.copy(
                        declarationAccepted = acceptedPayment
                    )
                    val updatedClaimPayment = stepRecord.copy(
                        paymentStep = claimPayment
                    )
                    val structure =
                        viewModel.getStructure(Structure.Payment::class.java)
                    structure?.let {
                        stepRecordLive.value?.let {
                            stepRecordLive.value = updatedClaimPayment.copy(
                                paymentStep = updatedClaimPayment.paymentStep.copy(
                                    nextButtonEnabled = viewModel.paymentActionsHandler.isPaymentComplete(
                                        structure, updatedClaimPayment
                                    )
                                )
                            )
                        }
                    }
                }
            }

            is ClaimAction.PaymentAction -> {
                val viewModel = fragment.viewModel
                // Payment sub-actions are handled entirely by the view model.
                viewModel.handlePaymentActions(action)
            }

            is ClaimAction.ShowPaymentStep -> {
                // Writes the action's enabled flag into the review step's acceptedDeclaration;
                // other step state is left unchanged.
                val viewModel = fragment.viewModel
                val status = action.enabled
                val stepRecordLive = viewModel.stepRecord
                stepRecordLive.value?.let {
                    val updatedPayment = it.copy(
                        reviewStep = it.reviewStep.copy(
                            acceptedDeclaration = status
                        )
                    )
                    stepRecordLive.value = updatedPayment
                }
            }

            is ClaimAction.StructureAction.UploadFileFormSection -> {
                // Form-section uploads allow multiple files and pass the section's field name and
                // form index to the handler.
                fragment.lifecycleHelper.showChooser(
                    FileSelectedHandler(
                        fragment = fragment,
                        docFile = action.docFile,
                        isPaymentStep = false,
                        allowMultiple = true,
                        fieldName = action.name,
                        index = action.formIndex
                    ),
                    NoOpAction,
                    NoOpHandler
                )
            }

            is ClaimAction.UploadFile -> {
                // Plain uploads take a single file, with the payment-step flag taken from the
                // action and no form-section field or index.
                fragment.lifecycleHelper.showChooser(
                    FileSelectedHandler(
                        fragment = fragment,
                        docFile = action.docFile,
                        isPaymentStep = action.isPaymentStep,
                        allowMultiple = false,
                        fieldName = "",
                        index = 0
                    ),
                    NoOpAction,
                    NoOpHandler
                )
            }

            is ClaimAction.OnFileClicked -> {
                // Opens a preview of the tapped file; DocumentAttachmentHandler receives the
                // dialog's callbacks with the original action.
                val file = action.file.file
                val dialog =
                    FilePreviewDialog.create(file, fromPreview = action.fromPreview)
                dialog.handler =
                    DocumentAttachmentHandler(fragment, action)
                dialog.show(fragment.childFragmentManager, "FilePreview")
            }

            // Clears focus before asking the view model to move to the next step.
            ClaimAction.StructureAction.GoToPaymentStep -> {
                fragment.requireActivity().currentFocus?.clearFocus()
                fragment.viewModel.goToNextStep()
            }

            ClaimAction.NavigateBack -> {
                // Jumps back to the position of the ClaimType structure. The current index is kept
                // only when the structure list is unavailable, and nothing happens when stepIndex
                // has no value.
                val viewModel = fragment.viewModel
                val stepIndex = viewModel.stepIndex
                stepIndex.value?.let { index ->
                    val claimType =
                        viewModel.claimStructure.value?.structures?.indexOfFirst { it is Structure.ClaimType }
                            ?: index
                    stepIndex.value = claimType
                }
            }

            // Reload returns new-TCM-flow claims to the claim-type step and all other claims to
            // the upload-documents step, using the same current-index fallback as NavigateBack.
            ClaimAction.ReloadForm -> {
                val viewModel = fragment.viewModel
                val stepIndex = viewModel.stepIndex
                stepIndex.value?.let {
                    val stepRecord = viewModel.stepRecord.value
                    val claimStructure = viewModel.claimStructure
                    val isNewTcmFlow = stepRecord?.claimTypeStep
                    if (isNewTcmFlow != null && isNewTcmFlow.isNewTCMFlow) {
                        val stepValue =
                            claimStructure.value?.structures?.indexOfFirst { it is Structure.ClaimType }
                        stepIndex.value = stepValue ?: it
                    } else {
                        val stepValue =
                            claimStructure.value?.structures?.indexOfFirst { it is Structure.UploadDocuments }
                        stepIndex.value = stepValue ?: it
                    }
                }
            }

            ClaimAction.RefreshClaims -> {
                // Step reset is delegated to the view model.
                fragment.viewModel.handleStepIndexReset()
            }

            // Dismissing the dialog opens the terms and conditions screen with no arguments.
            ClaimAction.DismissDialog -> {
                fragment.navigator
                    .navigate(TermsConditionsFragment(), null)
            }

            is ClaimAction.StructureAction -> {
                // Any StructureAction not matched by an earlier branch is handed to the view
                // model. Focus is cleared first only for index updates.
                if (action is ClaimAction.StructureAction.CurrentIndexUpdate) {
                    fragment.requireActivity().currentFocus?.clearFocus()
                }
                fragment.viewModel.handleClaimTypeActions(action)
            }

            is ClaimAction.StructureAction.ShowFollowUpClaimSheet -> {
                val newClaimHistoryFragment = ClaimHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putString("selected-claim-number", action.selectedClaimNo)
                        putSerializable("claim-history-policy", fragment.policy)
                    }
                    listener = ClaimFieldHistoryListener(fragment, action, this)
                }
                newClaimHistoryFragment.show(
                    fragment.childFragmentManager,
                    ClaimHistoryFragment::class.java.name
                )
            }

            is ClaimAction.StructureAction.CallFollowUpHistory -> {
                fragment.viewModel.loadClaimHistory(fragment.policy)
            }

            is ClaimAction.StructureAction.DeleteConsultation -> {
                fragment.showDialog(
                    title = fragment.getString(R.string.are_you_sure),
                    message =
                        fragment.getString(
                            R.string.are_you_sure_desc_incident,
                            action.index
                        ),
                    actionPrimary = Pair(
                        fragment.getString(R.string.confirm),
                        OpenFieldHistoryLambda(
                            fragment,
                            action
                        )
                    ),
                    actionSecondary = Pair(fragment.getString(R.string.cancel), {})
                ).show(
                    fragment.childFragmentManager,
                    "Confirmation"
                )
            }

            else -> Unit
        }
    }
}
