/*
 * Builds the Epoxy model list for a multi-step claim form, one step per build: buildModels
 * receives a StepWrapper holding the current structure step and the shared ClaimStepRecord, and
 * dispatches to the renderer for claimant info, claim type, document upload, payment or review.
 * Each renderer reads field values, errors and enabled flags from the record and emits models in
 * display order. Every user interaction becomes a ClaimAction sent through claimAction; nothing
 * here changes the record, so a change only appears after new data is set on the controller and
 * buildModels runs again. renderFields is the shared engine that turns each Field subtype into its
 * model, and the claim-type and payment renderers feed it with step-specific callbacks. Model ids
 * are built from names, titles and indices so Epoxy can diff one rebuild against the next.
 */
package com.belrelin.codigo.feature.claim.standard

import com.belrelin.codigo.R
import android.content.Context
import app.claim.form.DividerMarginModel
import app.claim.form.FileModel_
import app.claim.form.InputFieldModel_
import claimform.LabelTextModel_
import claimform.MandatoryFilesHeaderModel_
import claimform.MandatoryFilesValueModel_
import claimform.attachmentHeader
import claimform.booleanField
import claimform.button
import claimform.dateViewModelField
import claimform.divider
import claimform.formFooterModel
import claimform.formHeader
import claimform.inputField
import claimform.line
import claimform.option
import claimform.options
import claimform.payNowOption
import claimform.paymentDeclaration
import claimform.paymentHeader
import claimform.paymentMethods
import claimform.previewFormHeader
import claimform.radioField
import claimform.reviewItemHeader
import claimform.reviewPolicy
import claimform.reviewSubItem
import claimform.textAreaField
import claimform.timeField
import app.claim.ui.StepWrapper
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.record.ClaimantStep
import co.obsatix.domain.models.claim.record.PaymentStep
import co.obsatix.domain.models.claim.record.UploadDocStep
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldOption
import co.obsatix.domain.models.claim.structure.FormSection
import co.obsatix.domain.models.claim.structure.PaymentDeclaration
import co.obsatix.domain.models.claim.structure.PaymentOptionType
import co.obsatix.domain.models.claim.structure.PaymentType
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.isMandatory
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.carousel
import com.airbnb.epoxy.composableInterop
import androidx.compose.runtime.currentComposer
import com.belrelin.codigo.feature.claim.standard.ClaimAction.StructureAction
import com.belrelin.codigo.feature.claim.standard.ClaimAction.PaymentAction
import commonmodels.space
import commonmodels.uploadField
import app.util.date.DateFormats
import app.files.FileUtils
import logging.AppLogger
import reviewutils.ReviewFieldValueMapper
import util.dpToPxFromDensityDpi

/**
 * Typed controller whose data is a StepWrapper. context is used only for dp-to-pixel conversion
 * and string lookup, and claimAction is the single outlet for every click, text change and upload
 * request raised by the models built here.
 */
@Suppress("LargeClass", "LongMethod", "CyclomaticComplexMethod")
class MakeClaimController(
  private val context: Context,
  val claimAction: (ClaimAction) -> Unit
) : TypedEpoxyController<StepWrapper>() {

  /**
   * Builds a standalone InputFieldModel_ rather than adding it to the controller, so the caller
   * can place the result inside an EpoxyModelGroup. The id depends only on index, so indices must
   * be unique within one group.
   */
  private fun buildInputField(
    index: Int,
    it: Field.InputField,
    fieldValueMap: Map<String, FieldValue>,
    onTextChanged: (Field, String) -> Unit
  ): EpoxyModel<*> {
    // The value and error both come from fieldValueMap under the field's name; a field with no
    // entry shows an empty value and no error. lastItem is always false for these grouped inputs.
    return InputFieldModel_()
      .id("input field $index")
      .inputType(it.inputType)
      .mandatoryErrorMessage(it.mandatoryErrorMessage)
      .validationErrorMessage(it.validationErrorMessage)
      .label(it.fieldLabel)
      .length(it.length)
      .isMandatory(it.isMandatory)
      .tooltipFieldLabel(it.tooltipFieldLabel)
      .additionalFieldLabel(it.additionalLabel)
      .fieldValue(fieldValueMap[it.name]?.text)
      .fieldError(fieldValueMap[it.name]?.error)
      .lastItem(false)
      .textWatcher(InputFieldTextWatcher(onTextChanged, it))
  }

  /**
   * Renders the supporting-document uploads for a payment method. It is called after the payment
   * fields in the bank, PayNow and mail-cheque branches, and it renders nothing when there is no
   * attachment or its file list is empty.
   */
  private fun renderBankStatementField(paymentStep: PaymentStep) {
    // A null attachment or a null file list both fall back to an empty list, so the early return
    // below covers either case.
    val files = paymentStep.attachment?.files ?: emptyList<DocFile>()
    if (files.isEmpty()) return
    space {
      id("space from payment fields")
      // Heights are given in dp and converted to pixels against the context's display density, so
      // spacing matches across screens.
      height(context.dpToPxFromDensityDpi(20f))
    }
    divider {
      id("divider bank statements")
    }
    // Each DocFile gets its own upload slot, a carousel of the files already added to it, and a
    // separator when more files follow.
    files.forEachIndexed { index, file ->
      space {
        id(" top space $index")
        height(context.dpToPxFromDensityDpi(20f))
      }
      uploadField {
        id("upload doc file $index")
        title(file.fieldLabel)
        // Whether the slot is mandatory is worked out from the payment step's current field
        // values, so it can change as the user fills in the payment fields.
        isMandatory(file.isMandatory(paymentStep.fieldValueMap))
        errorMode(file.errorMode)
        setMandatoryState {
          // The true flag is the same value passed as isPaymentStep when a file in this step is
          // clicked.
          claimAction(ClaimAction.UploadFile(file, true))
        }
      }
      // The carousel takes a ready list of models, so the thumbnails are built as unattached
      // FileModel_ instances instead of through the DSL.
      val fileModels = mutableListOf<FileModel_>()
      file.addedFiles.forEachIndexed { subIndex, addedFile ->
        fileModels.add(
          FileModel_()
            .id("upload file $subIndex")
            .name(addedFile.name)
            .fileType(addedFile.fileType)
            .file(addedFile.file)
            .onClick {
              // isPaymentStep = true tells the click handler this file belongs to the payment step.
              claimAction(ClaimAction.OnFileClicked(file, addedFile, fromPreview = false, isPaymentStep = true))
            }
        )
      }
      // A slot with no added files shows no carousel at all, not an empty one.
      if (fileModels.isNotEmpty()) {
        carousel {
          id("carousel_$index")
          models(fileModels)
          // This sets a global default on Carousel; passing null turns off snapping for carousels
          // created from this point on, not just this one.
          Carousel.setDefaultGlobalSnapHelperFactory(null)
          padding(Carousel.Padding.dp(20, 16))
        }
      }
      // Separators go only between files: with 3 files, index 0 and 1 add a space and divider, and
      // index 2 does not.
      if (index < files.size - 1) {
        space {
          id("bottom space $index")
          height(context.dpToPxFromDensityDpi(20f))
        }
        divider {
          id("divider $index")
        }
      }
      // This header sits inside the loop, so one header is emitted per file, and each one shows
      // the combined size in megabytes of every added file across all payment attachments.
      attachmentHeader {
        id("attachment header $index")
        size(FileUtils.totalSizeInMegabytes(files.flatMap { it.addedFiles }.map { it.file }))
        paddingRes(R.dimen.dimen_12)
      }
    }
  }

  /**
   * Renders the claim-type step. Until a claim is picked it lists the top-level claims. After a
   * pick it lists that claim's sub-claims, then either the nested new-flow screens chosen by
   * currentNestedIndexInt or the single form of the older flow, and finally it may ask for the
   * claim's dialog.
   */
  private fun renderClaimType(
    type: Structure.ClaimType,
    claimTypeStep: ClaimTypeStep,
    claimRecord: ClaimStepRecord
  ) {
    // selectedClaims is read only through first(), so only the first selection shapes what is
    // rendered.
    if (claimTypeStep.selectedClaims.isEmpty()) {
      renderClaims(type.claims)
    } else {
      val selectedClaim = claimTypeStep.selectedClaims.first()
      val subClaims = selectedClaim.options
      // A claim whose options are null renders no sub-claim list; an empty list also renders none.
      subClaims?.let { renderClaims(it) }
      // The nested screens only run in the new flow and only when the chosen claim's options are a
      // non-null empty list; null options match neither this check nor the older branch, so only
      // the sub-claims and dialog parts run.
      if (claimTypeStep.isNewTCMFlow) {
        if (claimTypeStep.selectedClaims.first().options?.isEmpty() == true) {
          // Index values other than 1 to 4 render no further models for this step.
          when (claimTypeStep.currentNestedIndexInt) {
            1 -> {
              // The mandatory-files box is drawn before the Compose content, so it appears above
              // it.
              selectedClaim.mandatoryFiles?.let { renderMandatoryFiles(it) }
              // The composable key joins the sub-step title with the nested index, so moving
              // between nested screens with the same title still gives a distinct model.
              composableInterop("${claimTypeStep.subClaimTypeStep.title}${claimTypeStep.currentNestedIndexInt}") {
                StepContent(claimTypeStep)(currentComposer, 0)
              }
              // Section is null, so plain field values come from fieldValueMap and any
              // FormSectionField expands into claimTypeStep.formSections.
              renderFields(
                claimTypeStep.subClaimTypeStep.fields,
                claimTypeStep.hiddenVisibilityMap,
                claimTypeStep.fieldValueMap,
                claimTypeStep.formSections,
                claimTypeStep.formFieldValueMap,
                null,
                onTextChange = { section, field, it ->
                  claimAction(StructureAction.TextChanged(type, section, field, it))
                },
                onTextChosen = { section, field, it ->
                  claimAction(StructureAction.TextChosen(type, section, field, it))
                },
                onOptionChosen = { section, field, option ->
                  claimAction.invoke(StructureAction.OptionChanged(type, section, field, option))
                },
                onBooleanChanged = {
                    section, field, checked ->
                  claimAction.invoke(StructureAction.CheckedChanged(type, section, field, checked))
                  if (checked) {
                    // Ticking the box sends CheckedChanged and then CheckedConfirmed, in that
                    // order, so the handler sees the new value before the confirmation.
                    claimAction.invoke(StructureAction.CheckedConfirmed(type))
                  } else {
                    // Unticking asks to move one screen forward: from nested index 1 this requests
                    // index 2.
                    claimAction.invoke(StructureAction.CurrentIndexUpdate(type, (claimTypeStep.currentNestedIndexInt + 1), checked))
                  }
                }
              )
            }

            // Screen 2 shows the navigation content and the first sub-step field, followed by
            // either the follow-up input or the full field list with attachments and a next
            // button.
            2 -> {
              val isFollowUp = claimTypeStep.isFollowUp
              // isFollowUp is nullable; only an explicit true shows the mandatory-files box here.
              if (isFollowUp == true) {
                selectedClaim.mandatoryFiles?.let { renderMandatoryFiles(it) }
              }
              // Keyed only by title, unlike screen 1, so this composable keeps the same id while
              // the title is unchanged.
              composableInterop("${claimTypeStep.subClaimTypeStep.title}") {
                StepNavigationContent(claimTypeStep)(currentComposer, 0)
              }

              // Only the first field goes through renderFields here; with no fields nothing is
              // drawn.
              claimTypeStep.subClaimTypeStep.fields.firstOrNull()?.let {
                renderFields(
                  listOf(it),
                  claimTypeStep.hiddenVisibilityMap,
                  claimTypeStep.fieldValueMap,
                  claimTypeStep.formSections,
                  claimTypeStep.formFieldValueMap,
                  null,
                  onTextChange = { section, field, it ->
                    claimAction(StructureAction.TextChanged(type, section, field, it))
                  },
                  onTextChosen = { section, field, it ->
                    claimAction(StructureAction.TextChosen(type, section, field, it))
                  },
                  onOptionChosen = { section, field, option ->
                    claimAction.invoke(StructureAction.OptionChanged(type, section, field, option))
                  },
                  onBooleanChanged = {
                      section, field, checked ->
                    claimAction.invoke(StructureAction.CheckedChanged(type, section, field, checked))
                    if (checked) {
                      claimAction.invoke(StructureAction.CheckedConfirmed(type))
                    } else {
                      // Unlike screen 1, unticking here sends the current index unchanged rather
                      // than index plus one.
                      claimAction.invoke(StructureAction.CurrentIndexUpdate(type, (claimTypeStep.currentNestedIndexInt), checked))
                    }
                  }
                )
              }

              // In the follow-up case the last sub-step field is handed to a composable instead of
              // renderFields, and no attachments or next button are rendered.
              if (claimTypeStep.isFollowUp == true) {
                val fields = claimTypeStep.subClaimTypeStep.fields.lastOrNull()
                if (fields != null) {
                  // The follow-up value is read from fieldValueMap by the field's name and falls
                  // back to an empty string when there is no entry.
                  val followUpValue = claimTypeStep.fieldValueMap[fields.name]?.absoluteValue ?: ""
                  // The key holds the current value, so each value change produces a new model id
                  // and the composable is rebuilt with the new value.
                  composableInterop("followup $followUpValue") {
                    FieldInputContent(fields, followUpValue, claimTypeStep, this@MakeClaimController, type)(currentComposer, 0)
                  }
                }
              } else {
                // Outside the follow-up case, every sub-step field is rendered, followed by the
                // boarding-pass attachments and the next button.
                renderFields(
                  claimTypeStep.subClaimTypeStep.fields,
                  claimTypeStep.hiddenVisibilityMap,
                  claimTypeStep.fieldValueMap,
                  claimTypeStep.formSections,
                  claimTypeStep.formFieldValueMap,
                  null,
                  onTextChange = { section, field, it ->
                    claimAction(StructureAction.TextChanged(type, section, field, it))
                  },
                  onTextChosen = { section, field, it ->
                    claimAction(StructureAction.TextChosen(type, section, field, it))
                  },
                  onOptionChosen = { section, field, option ->
                    claimAction.invoke(StructureAction.OptionChanged(type, section, field, option))
                  },
                  onBooleanChanged = {
                    section, field, checked ->
                    claimAction.invoke(StructureAction.CheckedChanged(type, section, field, checked))
                  }
                )

                // Attachment slots are drawn only when the sub-step has an attachment with a
                // non-null file list; an empty list draws nothing.
                claimTypeStep.subClaimTypeStep.attachment?.files?.let { attachmentFiles ->
                  attachmentFiles.forEachIndexed { index, file ->
                    space {
                      id("boarding pass top space $index ")
                      height(context.dpToPxFromDensityDpi(20f))
                    }
                    uploadField {
                      id("boarding pass upload doc file $index")
                      title(file.fieldLabel)
                      // Mandatory state is computed from this step's fieldValueMap, the same map
                      // whose values are shown in the fields above.
                      isMandatory(file.isMandatory(claimTypeStep.fieldValueMap))
                      errorMode(file.errorMode)
                      setMandatoryState {
                        // false here, matching isPaymentStep = false on the file click below,
                        // marks an upload outside the payment step.
                        claimAction(ClaimAction.UploadFile(file, false))
                      }
                    }
                    val fileModels = mutableListOf<FileModel_>()
                    file.addedFiles.forEachIndexed { subIndex, addedFile ->
                      fileModels.add(
                        FileModel_()
                          .id("upload file $subIndex")
                          .name(addedFile.name)
                          .fileType(addedFile.fileType)
                          .file(addedFile.file)
                          .onClick {
                            claimAction(ClaimAction.OnFileClicked(file, addedFile, fromPreview = false, isPaymentStep = false))
                          }
                      )
                    }
                    if (fileModels.isNotEmpty()) {
                      carousel {
                        id("boarding pass carousel_$index")
                        models(fileModels)
                        Carousel.setDefaultGlobalSnapHelperFactory(null)
                        padding(Carousel.Padding.dp(20, 16))
                      }
                    }
                    // Space and divider go only between slots, never after the last one.
                    if (index < attachmentFiles.size - 1) {
                      space {
                        id("bottom space $index")
                        height(context.dpToPxFromDensityDpi(20f))
                      }
                      divider {
                        id("boarding pass divider $index")
                      }
                    }
                    // As in the payment renderer, this header is emitted once per file and each
                    // shows the combined size of all added files in every slot.
                    attachmentHeader {
                      id("boarding pass attachment header $index")
                      size(FileUtils.totalSizeInMegabytes(attachmentFiles.flatMap { it.addedFiles }.map { it.file }))
                      paddingRes(R.dimen.dimen_12)
                    }
                  }
                }

                button {
                  id("Claim type action next step 2")
                  action(context.getString(R.string.s_next))
                  enabled(claimTypeStep.subClaimTypeStep.nextButtonEnabled)
                  onClickListener {
                    // The jump size depends on hasFilledForm: from index 2 the request is for 3
                    // when a form has been filled and for 4 when it has not.
                    claimAction.invoke(StructureAction.CurrentIndexUpdate(type, claimTypeStep.currentNestedIndexInt + (if (claimTypeStep.hasFilledForm) 1 else 2)))
                  }
                }
              }
            }

            // Screen 3 shows the claim-type composable and a next button that moves straight to
            // the payment step.
            3 -> {
              composableInterop("${claimTypeStep.subClaimTypeStep.title}") {
                ClaimTypeContent(claimTypeStep, this@MakeClaimController, type)(currentComposer, 0)
              }

              button {
                id("Consultation 33 ${claimTypeStep.currentNestedIndexInt}")
                action(context.getString(R.string.s_next))
                // The button is enabled only when at least one form section exists.
                enabled(claimTypeStep.formSections.isNotEmpty() == true)
                onClickListener {
                  claimAction.invoke(StructureAction.GoToPaymentStep)
                }
              }
            }
            // Screen 4 shows a summary, the incident description field, and the fields and uploads
            // of one form section picked by selectedFormIndex.
            4 -> {
              composableInterop("${claimTypeStep.subClaimTypeStep.title}") {
                StepSummaryContent(claimTypeStep)(currentComposer, 0)
              }
              renderFields(
                  claimTypeStep.subClaimTypeStep.fields.filter {
                    it.name == "describeIncident"
                  },
                  claimTypeStep.hiddenVisibilityMap,
                  claimTypeStep.fieldValueMap,
                  emptyList(),
                  claimTypeStep.formFieldValueMap,
                  null,
                  onTextChange = { section, field, it ->
                    claimAction(StructureAction.TextChanged(type, section, field, it))
                  },
                  onTextChosen = { section, field, it ->
                    claimAction(StructureAction.TextChosen(type, section, field, it))
                  },
                  onOptionChosen = { section, field, option ->
                    claimAction.invoke(StructureAction.OptionChanged(type, section, field, option))
                  },
                  onBooleanChanged = {
                    section, field, checked ->
                    claimAction.invoke(StructureAction.CheckedChanged(type, section, field, checked))
                  }
              )

              // getOrNull returns null for an index outside the section list, and then none of the
              // section's models are drawn.
              val sections = claimTypeStep.formSections
              val section = sections.getOrNull(claimTypeStep.selectedFormIndex)
              val index = claimTypeStep.selectedFormIndex
              if (section != null) {
                space {
                  id("space one $index")
                  height(context.dpToPxFromDensityDpi(20f))
                }
                divider {
                  id("Divider $index")
                }
                // Passing the section makes renderFields read each value from formFieldValueMap
                // under the section's title, and the callbacks receive this section.
                renderFields(
                  section.fields,
                  claimTypeStep.hiddenVisibilityMap,
                  claimTypeStep.fieldValueMap,
                  emptyList(),
                  claimTypeStep.formFieldValueMap,
                  section,
                  onTextChange = { section, field, it ->
                    claimAction(StructureAction.TextChanged(type, section, field, it))
                  },
                  onTextChosen = { section, field, it ->
                    claimAction(StructureAction.TextChosen(type, section, field, it))
                  },
                  onOptionChosen = { section, field, option ->
                    claimAction.invoke(StructureAction.OptionChanged(type, section, field, option))
                  },
                  onBooleanChanged = {
                    section, field, checked ->
                    claimAction.invoke(StructureAction.CheckedChanged(type, section, field, checked))
                  }
                )
                // claimRecord.claimTypeStep is the same step object as claimTypeStep, because
                // buildModels passes record.claimTypeStep as the second argument; index is the
                // same value already bounds-checked by getOrNull above.
                renderConsultationUploadField(claimRecord.claimTypeStep, claimRecord.claimTypeStep.fieldValueMap, index)

                // The key includes nextButtonEnabled, so enabling or disabling the button gives a
                // new model id and rebuilds the composable.
                composableInterop("${claimTypeStep.subClaimTypeStep.title}btn container${claimTypeStep.subClaimTypeStep.nextButtonEnabled}") {
                  StepFormSectionContent(claimTypeStep, this@MakeClaimController, section, index, type)(currentComposer, 0)
                }
              }
            }
          }
        }
      } else {
        // In the older flow the mandatory files are always shown when present, followed by the
        // claim's details and its fields in one form.
        selectedClaim.mandatoryFiles?.let { renderMandatoryFiles(it) }
        val claim = selectedClaim
        // An empty claimFormTitle skips the details composable; the title is also its model key.
        if (claim.claimFormTitle.isNotEmpty()) {
          composableInterop(claim.claimFormTitle) {
            ClaimDetailsContent(claim)(currentComposer, 0)
          }
        }

        // Claims with null fields render neither fields nor a next button.
        claim.fields?.let { fields ->
          renderFields(
            fields,
            claimTypeStep.hiddenVisibilityMap,
            claimTypeStep.fieldValueMap,
            claimTypeStep.formSections,
            claimTypeStep.formFieldValueMap,
            null,
            onTextChange = { section, field, it ->
              claimAction(StructureAction.TextChanged(type, section, field, it))
            },
            onTextChosen = { section, field, it ->
              claimAction(StructureAction.TextChosen(type, section, field, it))
            },
            onOptionChosen = { section, field, option ->
              claimAction.invoke(StructureAction.OptionChanged(type, section, field, option))
            },
            onBooleanChanged = {
              section, field, checked ->
              claimAction.invoke(StructureAction.CheckedChanged(type, section, field, checked))
            }
          )
          // The next button appears only when the claim has at least one field; it closes the
          // sheet rather than moving between nested screens.
          if (fields.isNotEmpty()) {
            button {
              id("Claim type action next")
              action(context.getString(R.string.s_next))
              enabled(claimTypeStep.nextButtonEnabled)
              onClickListener {
                claimAction.invoke(ClaimAction.CloseSheet)
              }
            }
          }
        }
      }

      // The dialog request is sent while models are being built, so it is sent again on every
      // rebuild until dialogMap holds true for this claim type; a missing entry counts as false.
      selectedClaim.dialog?.let { dialog ->
        if (!(claimTypeStep.dialogMap[selectedClaim.type] ?: false)) {
          claimAction.invoke(ClaimAction.ShowDialog(dialog, selectedClaim))
        }
      }
    }
  }

  /**
   * Renders the claimant's visible input fields inside one EpoxyModelGroup using the claimant
   * group layout, followed by a next button that closes the sheet.
   */
  private fun renderClaimantInfo(type: Structure.ClaimantInfo, record: ClaimStepRecord) {
    // Building the group first and calling addTo(this) adds it to the controller just like a DSL
    // model, at this point in the order.
    EpoxyModelGroup(
      R.layout.item_group_claimant,
      toEpoxyModels(
        type.fields,
        record.claimantStep,
        onTextChanged = { field, it ->
          claimAction(ClaimAction.ClaimantTextChanged(type, field, it))
        }
      )
    )
      .id("claimant info")
      .addTo(this)

    button {
      id("ClaimantInfo action next")
      action(context.getString(R.string.s_next))
      enabled(record.claimantStep.nextButtonEnabled)
      onClickListener {
        claimAction(ClaimAction.CloseSheet)
      }
    }
  }

  /**
   * Keeps only non-hidden InputField entries; the visibility map is not consulted, so a hidden
   * field never appears here. The index is counted after filtering, so ids run 0, 1, 2 without
   * gaps.
   */
  private fun toEpoxyModels(
    fields: List<Field>,
    claimantStep: ClaimantStep,
    onTextChanged: (Field, String) -> Unit
  ): List<EpoxyModel<*>> =
    fields.filterNot { it.isHidden }
      .filterIsInstance<Field.InputField>()
      .mapIndexed { index, field ->
        buildInputField(index, field, claimantStep.fieldValueMap, onTextChanged)
      }

  /**
   * One option row per claim. The id joins the claim type with its position, and a tap sends
   * OnClaimClicked with that claim.
   */
  private fun renderClaims(claims: List<Claim>) =
    claims.forEachIndexed { index, claim ->
      option {
        id("${claim.type}$index")
        label(claim.label)
        imageUrl(claim.imageUrl)
        additionalFieldLabel(claim.additionalFieldLabel)
        clickListener {
          claimAction(
            ClaimAction.OnClaimClicked(
              claim
            )
          )
        }
      }
    }

  /**
   * Renders the document-upload step: a total-size header, one upload slot and carousel per file,
   * and a next button. fieldValueMap comes from the claim-type step, so which documents are
   * mandatory depends on answers given there.
   */
  private fun renderUploadDoc(uploadDocStep: UploadDocStep, fieldValueMap: Map<String, FieldValue>) {
    // With no attachment the method returns at once, so not even the next button is drawn.
    val attachment = uploadDocStep.attachment ?: return
    val files = attachment.files ?: emptyList()
    // Unlike the payment and boarding-pass uploads, this step draws a single size header, placed
    // above all the slots.
    attachmentHeader {
      id("attachment header")
      size(FileUtils.totalSizeInMegabytes(files.flatMap { file -> file.addedFiles.map { addedFile -> addedFile.file } }))
    }
    files.forEachIndexed { index, file ->
      space {
        id(" top space $index")
        height(context.dpToPxFromDensityDpi(20f))
      }
      uploadField {
        id("upload doc file $index")
        title(file.fieldLabel)
        isMandatory(file.isMandatory(fieldValueMap))
        // Only this upload slot also shows the file's additionalFieldLabel as a subtitle.
        subTitle(file.additionalFieldLabel)
        errorMode(file.errorMode)
        setMandatoryState {
          claimAction(ClaimAction.UploadFile(file, false))
        }
      }
      val fileModels = mutableListOf<FileModel_>()
      file.addedFiles.forEachIndexed { subIndex, addedFile ->
        fileModels.add(
          FileModel_()
            .id("upload file $subIndex")
            .name(addedFile.name)
            .fileType(addedFile.fileType)
            .file(addedFile.file)
            .onClick {
              claimAction(ClaimAction.OnFileClicked(file, addedFile, fromPreview = false, isPaymentStep = false))
            }
        )
      }
      if (fileModels.isNotEmpty()) {
        carousel {
          id("carousel_$index")
          models(fileModels)
          Carousel.setDefaultGlobalSnapHelperFactory(null)
          padding(Carousel.Padding.dp(20, 16))
        }
      }
      // The size is re-read from the step's attachment, which is the same list as files, so
      // separators again fall only between slots.
      if (index < (uploadDocStep.attachment?.files?.size ?: 0) - 1) {
        space {
          id("bottom space $index")
          height(context.dpToPxFromDensityDpi(20f))
        }
        divider {
          id("divider $index")
        }
      }
    }

    // The button's enabled state comes from the step itself rather than from checks made here.
    button {
      id("attach next button")
      action(context.getString(R.string.s_next))
      enabled(uploadDocStep.nextButtonEnabled)
      onClickListener {
        claimAction(ClaimAction.CloseSheet)
      }
    }
  }

  /**
   * Renders the uploads attached to one form section of the claim-type step. index selects the
   * section in formSections and must be in range, which the screen-4 caller ensures by getting the
   * section with getOrNull first.
   */
  private fun renderConsultationUploadField(uploadDocStep: ClaimTypeStep, fieldValueMap: Map<String, FieldValue>, index: Int) {
    // Files named itinerary are removed from the list; a section whose files are missing or empty
    // yields an empty list.
    val files = if (uploadDocStep.formSections[index].attachment?.files?.isNotEmpty() == true) {
      uploadDocStep.formSections[index].attachment?.files?.filterNot { it.fileName == "itinerary" }
    } else {
      emptyList()
    }
    // If filtering removed every file, or there were none, the method logs and draws nothing.
    if (files.isNullOrEmpty()) {
      AppLogger.log("file is empty")
      return
    }

    space {
      id("space from consultation fields $index")
      height(context.dpToPxFromDensityDpi(20f))
    }
    divider {
      id("divider consultation $index")
    }

    // subfiles is the position within the filtered list and index is the section, so ids combine
    // both to stay distinct across sections.
    files.forEachIndexed { subfiles, file ->
      space {
        id("consultation top space $subfiles $index")
        height(context.dpToPxFromDensityDpi(20f))
      }
      uploadField {
        id("consultation upload doc file $subfiles $index")
        title(file.fieldLabel)
        isMandatory(file.isMandatory(fieldValueMap))
        errorMode(file.errorMode)
        setMandatoryState {
          // The upload request carries a label built from the field label and position, plus the
          // section index, so the handler can tell which section the file belongs to.
          claimAction(StructureAction.UploadFileFormSection(file, "${file.fieldLabel} $subfiles", index))
        }
      }
      val fileModels = mutableListOf<FileModel_>()
      file.addedFiles.forEachIndexed { subIndex, addedFile ->
        fileModels.add(
          FileModel_()
            .id("consulatation upload file $subIndex")
            .name(addedFile.name)
            .fileType(addedFile.fileType)
            .file(addedFile.file)
            .onClick {
              // isClaimTypeStepNIndex pairs true with the section index so the click is tied to
              // this form section.
              claimAction(ClaimAction.OnFileClicked(file, addedFile, fromPreview = false, isPaymentStep = false, isClaimTypeStepNIndex = Pair(true, index)))
            }
        )
      }
      if (fileModels.isNotEmpty()) {
        carousel {
          id("consultation carousel_$subfiles $index")
          models(fileModels)
          Carousel.setDefaultGlobalSnapHelperFactory(null)
          padding(Carousel.Padding.dp(20, 16))
        }
      }

      // Separators fall between files of the filtered list, so a removed itinerary file does not
      // leave a trailing divider.
      if (subfiles < files.size - 1) {
        space {
          id("consulatation bottom space $subfiles")
          height(context.dpToPxFromDensityDpi(20f))
        }
        divider {
          id("consultation divider $subfiles $index")
        }
      }
    }
    // Emitted once after all slots and sized from the filtered files only, so itinerary files are
    // not counted.
    attachmentHeader {
      id("consultation attachment header $index")
      size(FileUtils.totalSizeInMegabytes(files.flatMap { file -> file.addedFiles.map { addedFile -> addedFile.file } }))
      paddingRes(R.dimen.dimen_12)
    }
  }

  /**
   * Turns a list of Field definitions into models in order, choosing the model type by Field
   * subtype. Values come from fieldValueMap when section is null, otherwise from formFieldValueMap
   * under the section title. Each callback receives the section, the field and the new value;
   * FormSectionField entries recurse once per form section.
   */
  private fun renderFields(
    fields: List<Field>,
    hiddenVisibilityMap: Map<String, Boolean>,
    fieldValueMap: Map<String, FieldValue>,
    formSections: List<FormSection>?,
    formFieldValueMap: Map<String, Map<String, FieldValue>>,
    section: FormSection?,
    onTextChange: (FormSection?, Field, String?) -> Unit,
    onTextChosen: (FormSection?, Field, String?) -> Unit,
    onOptionChosen: (FormSection?, Field, FieldOption) -> Unit,
    onBooleanChanged: (FormSection?, Field, Boolean) -> Unit,
    claimStep: ClaimStepRecord? = null
  ) {
    // Hidden fields are only shown once they have been made visible
    val visibleFields = fields.filterNot { it.isHidden && hiddenVisibilityMap[it.name] != true }
    // index counts only visible fields, so ids and lastItem refer to positions after hidden fields
    // are removed.
    visibleFields
      .forEachIndexed { index, field ->
        val fieldValue = if (section == null) {
          // Outside a section, a hidden field's value is stored under its fieldLabel while a
          // regular field uses its name, so the two kinds are looked up differently.
          if (field.isHidden) {
            fieldValueMap[field.fieldLabel]
          } else {
            fieldValueMap[field.name]
          }
        } else {
          // Inside a section, a missing section or field entry gives a null value, which shows as
          // empty with no error.
          formFieldValueMap[section.title]?.get(field.name)
        }
        // Prefixing with the section title keeps ids distinct when the same field name appears in
        // several sections.
        val stableFieldId = if (section == null) {
          field.name
        } else {
          "${section.title}${field.name}"
        }
        when (field) {
          is Field.ListField ->
            options {
              id("$stableFieldId $index")
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              validationErrorMessage(field.validationErrorMessage)
              label(field.fieldLabel)
              isMandatory(field.isMandatory)
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              // Only option labels are passed to the view; the handler is given the field, so it
              // can work back to the FieldOption.
              options(field.fieldOptions.map(FieldOption::label))
              selectedValue(fieldValue?.option?.label)
              fieldError(fieldValue?.error)
              onOptionSelected(DropdownSelectionHandler(field, onOptionChosen, section))
            }
          is Field.FormSectionField -> {
            // A null formSections draws nothing for this field; an empty list also draws nothing
            // because the loop does not run.
            if (formSections != null) {
              formSections.forEachIndexed { formIndex, formSection ->
                space {
                  id("space one $formIndex")
                  height(context.dpToPxFromDensityDpi(20f))
                }
                divider {
                  id("Divider $formIndex")
                }
                formHeader {
                  id("formHeader ${formSection.title}")
                  title(formSection.title)
                  // The first section has no delete icon, so at least one section always stays on
                  // screen.
                  showBin(formIndex != 0)
                  headerConfig {
                    claimAction(ClaimAction.DeleteFormSection(formSection))
                  }
                }
                // The recursive call passes an empty formSections, so a FormSectionField nested
                // inside a section draws nothing and the recursion ends after one level.
                renderFields(
                  formSection.fields,
                  hiddenVisibilityMap,
                  fieldValueMap,
                  emptyList(),
                  formFieldValueMap,
                  formSection,
                  onTextChange,
                  onTextChosen,
                  onOptionChosen,
                  onBooleanChanged,
                  claimStep
                )
                // Only the last section gets the footer that adds another section, followed by
                // space and a divider before whatever comes next.
                if (formIndex == formSections.size - 1) {
                  formFooterModel {
                    id("formFooter ${formSection.title}")
                    footerConfig {
                      claimAction(ClaimAction.AddFormSection(field))
                    }
                  }
                  space {
                    id("space next button $formIndex")
                    height(context.dpToPxFromDensityDpi(20f))
                  }
                  divider {
                    id("Divider next button")
                  }
                }
              }
            }
          }
          is Field.BooleanField ->
            booleanField {
              id("$stableFieldId $index")
              label(field.fieldLabel)
              isMandatory(field.isMandatory)
              isChecked(fieldValue?.checked)
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              validationErrorMessage(field.validationErrorMessage)
              fieldError(fieldValue?.error)
              onChangeListener(CheckboxChangeHandler(onBooleanChanged, section, field))
            }
          is Field.InputField ->
            inputField {
              id("$stableFieldId $index")
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              validationErrorMessage(field.validationErrorMessage)
              label(field.fieldLabel)
              // Any field named payeeAddress is shown but cannot be edited.
              enabled(!field.name.equals("payeeAddress"))
              isMandatory(field.isMandatory)
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              // The counter is turned on for every input field, and length gives the limit it
              // counts against.
              enableCounter()
              length(field.length)
              hidden(field.isHidden)
              // A non-blank hiddenLabel replaces the normal hint; otherwise the field's own hint
              // is shown.
              hint(if (field.hiddenLabel.isBlank()) field.hint else field.hiddenLabel)
              inputType(field.inputType)
              fieldValue(fieldValue?.text)
              fieldError(fieldValue?.error)
              // lastItem is true only for the final visible field in this call, for example index
              // 3 of 4 visible fields.
              lastItem(index == visibleFields.size - 1)
              textWatcher(FieldTextWatcher(onTextChange, section, field))
            }
          is Field.TextAreaField ->
            textAreaField {
              id("$stableFieldId $index")
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              validationErrorMessage(field.validationErrorMessage)
              label(field.fieldLabel)
              isMandatory(field.isMandatory)
              hidden(field.isHidden)
              hint(if (field.hiddenLabel.isBlank()) field.hint else field.hiddenLabel)
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              length(field.length)
              fieldValue(fieldValue?.text)
              fieldError(fieldValue?.error)
              lastItem(index == visibleFields.size - 1)
              textWatcher(NullableTextWatcher(onTextChange, section, field))
            }
          is Field.DateField -> {
            // Flattens every section's values from claimStep into one list, used here only for the
            // log line below; with a null claimStep it is empty.
            val dataFieldLabel = (claimStep?.claimTypeStep?.formFieldValueMap?.values?.toMutableList()?.map { it.values }
              ?: emptyList()).flatten()
            AppLogger.log(dataFieldLabel.toString())
            dateViewModelField {
              id("$stableFieldId $index")
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              validationErrorMessage(field.validationErrorMessage)
              // The hint shows the date pattern from DateFormats, telling the user the expected
              // format.
              hint(DateFormats.pattern)
              label(field.fieldLabel)
              isMandatory(field.isMandatory)
              // These fields date events that have already happened, so the picker's upper bound is
              // the current time at the moment the model is built, re-read on every rebuild.
              if (field.name in listOf(
                  "dateOfIncident",
                  "dateOfLeaveSG",
                  "dateOfBackSG",
                  "dateOfAccident",
                  "dateOfConsultation"
                )
              ) {
                maxDate(System.currentTimeMillis())
              }
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              fieldValue(fieldValue?.text)
              fieldError(fieldValue?.error)
              lastItem(index == visibleFields.size - 1)
              dateListener(
                TextChangeHandler(onTextChosen, section, field)
              )
            }
          }
          is Field.TimeField ->
            timeField {
              id("$stableFieldId $index")
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              validationErrorMessage(field.validationErrorMessage)
              label(field.fieldLabel)
              isMandatory(field.isMandatory)
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              fieldValue(fieldValue?.text)
              fieldError(fieldValue?.error)
              lastItem(index == visibleFields.size - 1)
              listener(TextFieldChangeHandler(onTextChosen, section, field))
            }
          is Field.RadioField ->
            radioField {
              id("$stableFieldId $index")
              mandatoryErrorMessage(field.mandatoryErrorMessage)
              validationErrorMessage(field.validationErrorMessage)
              label(field.fieldLabel)
              isMandatory(field.isMandatory)
              additionalFieldLabel(field.additionalLabel)
              tooltipFieldLabel(field.tooltipFieldLabel)
              options(field.fieldOptions.map(FieldOption::label))
              selectedOption(fieldValue?.option?.label)
              fieldError(fieldValue?.error)
              listener(OptionLabelSelectionHandler(field, onOptionChosen, section))
            }
          else -> {}
        }
      }
  }

  /**
   * Draws the list of documents the user must supply, as one group: a header, numbered entries and
   * a footer label. An empty list draws nothing.
   */
  private fun renderMandatoryFiles(mandatoryFiles: List<String>) {
    if (mandatoryFiles.isEmpty()) return

    val headerView = MandatoryFilesHeaderModel_().id("mandatory header")
    val headerList = listOf<EpoxyModel<*>>(headerView)

    // Numbering is one-based, so the first file reads "1." and the third "3.".
    val fileListModels: List<EpoxyModel<*>> =
      mandatoryFiles.mapIndexed { index, file ->
        MandatoryFilesValueModel_()
          .id("mandatory file $index")
          .mandatoryFile(file)
          .numbering("${index + 1}.")
      }

    val footer = LabelTextModel_().id("* mandatory")

    // Order in the group is fixed: header first, then the files, then the footer.
    val allItems = headerList + fileListModels + footer

    // The group has no id call here, so its identity comes from the models it contains.
    EpoxyModelGroup(R.layout.item_group_mandatory_files, allItems).addTo(this)
  }

  /**
   * Renders the payment step: a header and method picker always, then the fields, statements,
   * declaration and next button for the chosen method. No choice, or a chosen type missing from
   * payment.paymentMethods, leaves only the header and picker.
   */
  private fun renderPayment(payment: Structure.Payment, record: ClaimStepRecord) {
    paymentHeader {
      paymentStepHeader()
    }

    paymentMethods {
      paymentMethodsHolder()
      paymentMethods(payment.paymentMethods)
      // With no method chosen the picker is given PaymentType.NONE.
      selectedPaymentType(record.paymentStep.selectedPaymentMethod?.paymentType ?: PaymentType.NONE)
      listener {
        claimAction(ClaimAction.SelectPaymentType(it))
      }
    }
    when (record.paymentStep.selectedPaymentMethod?.paymentType) {
      PaymentType.BANK -> {
        // Only the first bank method in the list is used; if none exists the rest of the step is
        // skipped.
        val method = payment.paymentMethods.firstOrNull { it.paymentType == PaymentType.BANK }
          ?: return
        divider {
          id("divider bank payment")
        }
        // The bank statement uploads follow the fields, then a space and divider before the
        // declaration.
        renderPaymentFields(payment, method.fields, record)
        renderBankStatementField(record.paymentStep)

        space {
          id("space from bank statements")
          height(context.dpToPxFromDensityDpi(20f))
        }
        divider {
          id("divider bank declaration")
        }
        // The declaration is shown only when the method defines one; the next button is drawn
        // either way.
        method.paymentDeclaration?.let { declaration ->
          renderPaymentDeclaration(declaration, record.paymentStep.declarationAccepted)
        }
        button {
          id("bank next button")
          action(context.getString(R.string.s_next))
          enabled(record.paymentStep.nextButtonEnabled)
          onClickListener {
            claimAction.invoke(ClaimAction.CloseSheet)
          }
        }
      }

      // PayNow adds a second picker for the option type, and fields are drawn only once an option
      // type is chosen.
      PaymentType.PAY_NOW -> {
        val method =
          payment.paymentMethods.firstOrNull { it.paymentType == PaymentType.PAY_NOW }
            ?: return
        payNowOption {
          payNowOption()
          paymentOptions(method.options)
          selectedOption(record.paymentStep.selectedPaymentOptionType)
          listener {
            claimAction.invoke(ClaimAction.SelectPaymentOptionType(it!!))
          }
        }

        // The chosen option type selects the first matching option; NONE, or no matching option,
        // ends the method after the pickers with no fields or button.
        val option = when (record.paymentStep.selectedPaymentOptionType) {
          PaymentOptionType.NRIC -> {
            method.options
              .filter { it.paymentOptionType == PaymentOptionType.NRIC }
              .firstOrNull()
          }

          PaymentOptionType.MOBILE -> {
            method.options
              .filter { it.paymentOptionType == PaymentOptionType.MOBILE }
              .firstOrNull()
          }

          PaymentOptionType.NONE -> {
            return
          }
        } ?: return
        // An option with null fields also ends the method, so no statements, declaration or button
        // are drawn.
        option.fields?.let {
          renderPaymentFields(payment, it, record)
        } ?: return
        renderBankStatementField(record.paymentStep)

        method.paymentDeclaration?.let { paymentDeclaration ->
          renderPaymentDeclaration(paymentDeclaration, record.paymentStep.declarationAccepted)
        }

        button {
          // The id differs between NRIC and mobile, so switching option type gives a new button
          // model instead of reusing the old one.
          id(if (record.paymentStep.selectedPaymentOptionType == PaymentOptionType.NRIC) "paynow nric next button" else "paynow mobile next button")
          action(context.getString(R.string.s_next))
          enabled(record.paymentStep.nextButtonEnabled)
          onClickListener {
            claimAction.invoke(ClaimAction.CloseSheet)
          }
        }
      }

      // Mail cheque has no divider before its fields, unlike the bank branch.
      PaymentType.MAIL_CHEQUE -> {
        val method =
          payment.paymentMethods.filter { it.paymentType == PaymentType.MAIL_CHEQUE }
            .firstOrNull() ?: return
        renderPaymentFields(payment, method.fields, record)

        renderBankStatementField(record.paymentStep)

        method.paymentDeclaration?.let { paymentDeclaration ->
          renderPaymentDeclaration(paymentDeclaration, record.paymentStep.declarationAccepted)
        }
        button {
          id("mail cheque next button")
          action(context.getString(R.string.s_next))
          enabled(record.paymentStep.nextButtonEnabled)
          onClickListener {
            claimAction.invoke(ClaimAction.CloseSheet)
          }
        }
      }

      else -> {
        return
      }
    }
  }

  /**
   * Draws the declaration text with its accepted state; the listener sends the new state as
   * AcceptPaymentDeclaration.
   */
  private fun renderPaymentDeclaration(declaration: PaymentDeclaration, accepted: Boolean) {
    paymentDeclaration {
      paymentDeclarationHolder()
      accepted(accepted)
      declaration(declaration)
      listener {
        claimAction.invoke(ClaimAction.AcceptPaymentDeclaration(it!!))
      }
    }
  }

  /**
   * Feeds payment fields through renderFields with payment-specific callbacks. Because
   * hiddenVisibilityMap is empty, every hidden payment field is filtered out; formSections is
   * empty, so any FormSectionField draws nothing. The section argument in each callback is
   * ignored.
   */
  private fun renderPaymentFields(
    payment: Structure.Payment,
    fields: List<Field>,
    record: ClaimStepRecord
  ) {
    renderFields(
      fields = fields,
      hiddenVisibilityMap = emptyMap(),
      fieldValueMap = record.paymentStep.fieldValueMap,
      formSections = emptyList(),
      formFieldValueMap = emptyMap(),
      section = null,
      onTextChange = { _, field, it ->
        claimAction(PaymentAction.PaymentTextChanged(payment, field, it))
      },
      onTextChosen = { _, field, it ->
        claimAction(PaymentAction.PaymentTextChosen(payment, field, it))
      },
      onOptionChosen = { _, field, option ->
        claimAction(PaymentAction.PaymentOptionChanged(payment, field, option))
      },
      onBooleanChanged = { _, field, checked ->
        claimAction(PaymentAction.PaymentCheckedChanged(payment, field, checked))
      }
    )
  }

  /**
   * Renders the read-only review: claim-type answers, each form section's answers, uploaded
   * documents, payout details and the policy acceptance, each block with a header whose tap sends
   * its own action.
   */
  private fun renderReview(record: ClaimStepRecord) {
    reviewItemHeader {
      id("ClaimType section")
      header("Claim type")
      icon(R.drawable.ic_claim)
      onClickAction {
        claimAction(ClaimAction.NavigateBack)
      }
    }

    val hiddenVisibilityMap =
      record.claimTypeStep.hiddenVisibilityMap

    // Entries are sorted by key name, null values are dropped, and only fields with no visibility
    // entry or an entry of true remain, so a field marked false is left out.
    val fieldValueMap = record.claimTypeStep.fieldValueMap
    fieldValueMap.map { it.toPair() }
      .sortedBy { it.first }
      .toMap()
      .mapNotNull {
        it.value?.let { value -> it.key to value }
      }
      .toMap()
      .filter {
        // For example a key with visibility false is skipped, while a key absent from the map is
        // shown.
        hiddenVisibilityMap[it.key] == null || hiddenVisibilityMap[it.key] == true
      }
      .forEach { (name, fieldValue) ->
        reviewSubItem {
          id("${fieldValue.label} $name")
          header(fieldValue.label)
          // The displayed text comes from ReviewFieldValueMapper, which is given both the value
          // and the field name.
          description(ReviewFieldValueMapper.map(fieldValue, fname = name))
          showDescription(true)
        }
      }

    val formFieldValueMap = record.claimTypeStep.formFieldValueMap
    formFieldValueMap
      .filter {
        it.value.isNotEmpty()
      }
      .forEach { (formName, formValueMap) ->
        line {
          id("form line $formName")
          // The divider is indented 50 dp on the left and 20 dp on the right, with 20 dp below it.
          margin(DividerMarginModel.Margin().copy(left = context.dpToPxFromDensityDpi(50f), right = context.dpToPxFromDensityDpi(20f), bottom = context.dpToPxFromDensityDpi(20f)))
        }
        previewFormHeader {
          id("form header $formName")
          header(formName)
        }

        // Section values are shown in the map's own order, not sorted as the claim-type answers
        // are.
        formValueMap
          .mapNotNull {
            it.value?.let { value ->
              it.key to value
            }
          }.toMap()
          .forEach { (name, fieldValue) ->
            reviewSubItem {
              id("${fieldValue.label} $formName")
              header(fieldValue.label)
              description(ReviewFieldValueMapper.map(fieldValue, fname = name))
              showDescription(true)
            }
          }
      }

    // The documents block appears only when the upload step has an attachment, and within it only
    // files that have added files are listed.
    record.uploadDocStep.attachment?.let { attachment ->

      space {
        id("documents space")
        height(context.dpToPxFromDensityDpi(20f))
      }
      divider {
        id("documents divider")
      }
      reviewItemHeader {
        id("Your documents section")
        header("Your documents")
        icon(R.drawable.ic_document_folder)
        onClickAction {
          claimAction(ClaimAction.ReloadForm)
        }
      }

      attachment.files.forEachIndexed { index, file ->
        if (file.addedFiles.isNotEmpty()) {
          reviewSubItem {
            // The file name is the id, so each listed file's name must be unique within the
            // review.
            id(file.fileName)
            header(file.fieldLabel)
            description("")
            showDescription(false)
          }

          val fileModels = file.addedFiles.mapIndexed { subIndex, addedFile ->
            FileModel_()
              .id("review file $subIndex")
              .file(addedFile.file)
              .fileType(addedFile.fileType)
              .name(addedFile.name)
              .onClick {
                claimAction(ClaimAction.OnFileClicked(file, addedFile, fromPreview = true, isPaymentStep = false))
              }
          }
          if (fileModels.isNotEmpty()) {
            carousel {
              id("carousel_$index")
              models(fileModels)
              Carousel.setDefaultGlobalSnapHelperFactory(null)
              // These carousels use 50 dp padding against the 20 dp used in the editing steps.
              padding(Carousel.Padding.dp(50, 16))
            }
          }
        }
      }
    }

    space {
      id("payment space")
      height(context.dpToPxFromDensityDpi(20f))
    }
    divider {
      id("payment divider")
    }
    reviewItemHeader {
      id("Reimbursement")
      header("Payout method")
      icon(R.drawable.ic_reimbursement)
      onClickAction {
        claimAction(ClaimAction.RefreshClaims)
      }
    }

    reviewSubItem {
      id("payment-type")
      header("Payment type")
      // With no method chosen the payment type row shows an empty description.
      description(record.paymentStep.selectedPaymentMethod?.paymentLabel ?: "")
      showDescription(true)
    }

    // Null values are skipped and the rest are indexed in map order; each row shows the text, else
    // the option label, else an empty string.
    record.paymentStep.fieldValueMap.values.filterNotNull().forEachIndexed { index, fieldValue ->
      reviewSubItem {
        id("${fieldValue.label} $index")
        header(fieldValue.label)
        description(
          fieldValue.run {
            text ?: option?.label ?: ""
          }
        )
        showDescription(true)
      }
    }

    // Payment attachments follow the same rules as the documents block, with ids prefixed
    // attachment to keep them apart from it.
    record.paymentStep.attachment?.files?.forEachIndexed { index, file ->
      if (file.addedFiles.isNotEmpty()) {
        reviewSubItem {
          id(file.fileName)
          header(file.fieldLabel)
          description("")
          showDescription(false)
        }

        val fileModels = file.addedFiles.mapIndexed { subIndex, addedFile ->
          FileModel_()
            .id("attachment review file $subIndex")
            .file(addedFile.file)
            .fileType(addedFile.fileType)
            .name(addedFile.name)
            .onClick {
              claimAction(ClaimAction.OnFileClicked(file, addedFile, fromPreview = true, isPaymentStep = false))
            }
        }
        if (fileModels.isNotEmpty()) {
          carousel {
            id("attachment_carousel_$index")
            models(fileModels)
            Carousel.setDefaultGlobalSnapHelperFactory(null)
            padding(Carousel.Padding.dp(50, 16))
          }
        }
      }
    }
    space {
      id("policy space")
      height(context.dpToPxFromDensityDpi(20f))
    }
    divider {
      id("policy divider")
    }
    // The accepted state comes from the review step; the policy text and listener each send their
    // own action.
    reviewPolicy {
      reviewPolicy()
      accepted(record.reviewStep.acceptedDeclaration)
      policyText {
        claimAction(ClaimAction.ShowPaymentStep(it!!))
      }
      listener {
        claimAction(ClaimAction.DismissDialog)
      }
    }
    button {
      id("review next")
      // The button's enabled state is read from the review step rather than worked out here.
      enabled(record.reviewStep.nextButtonEnabled)
      action(context.getString(R.string.s_next))
      onClickListener {
        claimAction.invoke(ClaimAction.CloseSheet)
      }
    }
  }

  /**
   * Called by Epoxy with the data last set on the controller; the wrapper is destructured into the
   * structure step and the shared record, and one renderer is chosen by the step's type.
   */
  override fun buildModels(stepWrapper: StepWrapper) {
    val (type, record) = stepWrapper
    when (type) {
      is Structure.ClaimantInfo ->
        renderClaimantInfo(type, record)

      is Structure.ClaimType -> {
        renderClaimType(type, record.claimTypeStep, record)
      }

      is Structure.UploadDocuments ->
        renderUploadDoc(record.uploadDocStep, record.claimTypeStep.fieldValueMap)

      is Structure.Payment ->
        renderPayment(type, record)

      is Structure.Review ->
        renderReview(record)
    }
  }

  /**
   * Epoxy reports exceptions it did not throw here; the super call runs first, then the message is
   * logged and the stack trace printed.
   */
  override fun onExceptionSwallowed(exception: RuntimeException) {
    super.onExceptionSwallowed(exception)
    AppLogger.log("Swallowed exception ${exception.localizedMessage}")
    exception.printStackTrace()
  }
}
