/*
 * Handles the claim-type form's values. It stores them in the step record, reorders the upload
 * attachments and recomputes the payment attachment. When the user moves on, it either shows a
 * review declaration or advances the step index. A declaration is shown when the stored answer to
 * the linked field equals the dialog value, ignoring case, and then the step index stays
 * unchanged. Otherwise the index skips the upload step when the first selected claim type has no
 * files to upload.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Dialog
import co.obsatix.domain.models.claim.structure.Dialog.Companion.toDeclaration
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.isMandatory

/**
 * dialog and field are optional and used only for the declaration check; claimTypeStep is captured
 * when the callback is built.
 */
class ClaimHiddenFieldsCallback(
        private val viewModel: ClaimStandardViewModel,
        private val dialog: Dialog?,
        private val claimTypeStep: ClaimTypeStep,
        private val field: Field?,
) : (Map<String, FieldValue>, Map<String, Map<String, FieldValue>>, Boolean) -> Unit {
    override fun invoke(
            fieldValueMap: Map<String, FieldValue>,
            formFieldMap: Map<String, Map<String, FieldValue>>,
            shouldNext: Boolean,
    ) {
        // Completeness is checked against the record before this call's values are written, so it
        // reflects the earlier field values. With no UploadDocuments structure or no record it is
        // false, and it becomes the upload step's nextButtonEnabled.
        val structure = viewModel.getStructure(Structure.UploadDocuments::class.java)
        val isStructComplete = structure?.let {
            viewModel.stepRecord.value?.let { record -> viewModel.fieldsChecker.isStructureComplete(it, record) }
        } ?: false

        run {
            // Without a record the update block is skipped, but the navigation below still runs.
            val record = viewModel.stepRecord.value ?: return@run
            val attachments = record.uploadDocStep.attachment?.files ?: emptyList()
            // Mandatory status is judged from the record's previous claim-type field values, not
            // the map just received. Partition keeps order, so files A (optional), B (mandatory)
            // and C (optional) end up as A, C, B.
            val (mandatoryAttachments, nonMandatoryAttachments) =
                    attachments.partition { it.isMandatory(record.claimTypeStep.fieldValueMap) }
            // Optional files are listed before the mandatory ones.
            val newAttachments = nonMandatoryAttachments + mandatoryAttachments

            // The payment attachment is recomputed from the selected payment method's name on
            // every call.
            viewModel.stepRecord.setValue(
                    record.copy(
                            claimTypeStep = record.claimTypeStep.copy(fieldValueMap = fieldValueMap, formFieldValueMap = formFieldMap),
                            uploadDocStep =
                                    record.uploadDocStep.copy(
                                            nextButtonEnabled = isStructComplete,
                                            attachment = record.uploadDocStep.attachment?.copy(files = newAttachments),
                                    ),
                            paymentStep =
                                    record.paymentStep.copy(
                                            attachment = viewModel.getPaymentAttachment(record.paymentStep.selectedPaymentMethod?.paymentName ?: ""),
                                    ),
                    ),
            )
        }

        if (shouldNext) {
            if (dialog != null) {
                // These are the values captured at construction, not the fieldValueMap just
                // received.
                val fieldValues = claimTypeStep.fieldValueMap
                // Each supported field type yields a lowercase pair of the dialog value and the
                // stored answer: the list value, the checkbox state as true or false, or the radio
                // option's label. Any other or null field gives null, which skips the dialog.
                val values =
                        when (val f = field) {
                            is Field.ListField ->
                                    dialog.value.lowercase() to
                                            (fieldValues?.get(f.name)?.absoluteValue ?: "").lowercase()
                            is Field.BooleanField ->
                                    dialog.value.lowercase() to
                                            (fieldValues?.get(f.name)?.checked?.toString() ?: "").lowercase()
                            is Field.RadioField ->
                                    dialog.value.lowercase() to
                                            (fieldValues?.get(f.name)?.option?.label ?: "").lowercase()
                            else -> null
                        }

                if (values != null) {
                    val (expected, actual) = values
                    // For example, dialog value "Yes" and radio label "yes" both lower to "yes"
                    // and match, so the declaration is shown. The return then skips the step
                    // change and the screen-view log.
                    if (expected.equals(actual, false)) {
                        viewModel.emit(
                                ClaimStructureEvent.ShowReviewDeclaration(
                                        dialog.toDeclaration(),
                                ),
                        )
                        return
                    }
                }
            }

            // Only the first selected claim is used. With none selected the index stays put, but
            // the upload screen view is still logged.
            val claimedType = claimTypeStep.selectedClaims.firstOrNull()
            if (claimedType != null) {
                viewModel.emit(ClaimStructureEvent.LogClaimSubmit(claimedType.type))
                val uploadDocument = viewModel.getAttachmentForClaimType(claimedType.type)
                // From step index 2, a missing or empty upload list gives 4, skipping the upload
                // step; a list with files gives 3.
                if (uploadDocument != null && uploadDocument.files.isNotEmpty()) {
                    viewModel.stepIndex.value = (viewModel.stepIndex.value ?: 0) + 1
                } else {
                    viewModel.stepIndex.value = (viewModel.stepIndex.value ?: 0) + 2
                }
            }
            viewModel.logScreenView("claim_upload")
        }
    }
}
