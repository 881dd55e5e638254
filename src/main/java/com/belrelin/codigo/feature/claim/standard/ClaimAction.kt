/*
 * Defines every user or screen event the claim feature can raise, as one sealed hierarchy, so a
 * `when` over ClaimAction with no else branch must handle each case. Cases with data carry what a
 * handler needs, such as the claim, the structure being edited, the field and the new value, while
 * objects stand for events with no payload. Edits to the claim-type form are grouped under
 * StructureAction and edits to the payment form under PaymentAction, each carrying its own
 * Structure subtype.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.Dialog
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldOption
import co.obsatix.domain.models.claim.structure.FormSection
import co.obsatix.domain.models.claim.structure.PaymentMethod
import co.obsatix.domain.models.claim.structure.PaymentOption
import co.obsatix.domain.models.claim.structure.Structure

sealed class ClaimAction {
    data class OnClaimClicked(val claim: Claim) : ClaimAction()
    data class ClaimantTextChanged(val structure: Structure.ClaimantInfo, val field: Field, val text: String) : ClaimAction()

    /**
     * Objects are singletons, so these events are matched by identity and carry no data.
     */
    object ReloadForm : ClaimAction()
    object RefreshClaims : ClaimAction()

    object CloseSheet : ClaimAction()

    /**
     * This is a plain class, not a data class, so two instances with the same enabled value are
     * not equal.
     */
    class ShowPaymentStep(val enabled: Boolean) : ClaimAction()
    data class SelectPaymentOptionType(val paymentOption: PaymentOption) : ClaimAction()

    data class ShowDialog(val dialog: Dialog, val claim: Claim) : ClaimAction()
    object DismissDialog : ClaimAction()
    data class AddFormSectionByFormSection(val field: FormSection) : ClaimAction()
    data class DeleteFormSection(val section: FormSection) : ClaimAction()
    /**
     * isPaymentStep defaults to false, so callers only pass it when the upload belongs to the
     * payment step.
     */
    data class UploadFile(val docFile: DocFile, val isPaymentStep: Boolean = false) : ClaimAction()
    object NavigateBack : ClaimAction()
    /**
     * Every flag defaults to false and the pair to Pair(false, 0), so a caller sets only the
     * values that differ.
     */
    data class OnFileClicked(val docFile: DocFile, val file: AddedFile, val fromPreview: Boolean = false, val isPaymentStep: Boolean = false, val isClaimTypeStepNIndex: Pair<Boolean, Int> = Pair(false,0)) : ClaimAction()
    /**
     * paymentMethod is nullable, so a handler must also accept a selection with no method.
     */
    data class SelectPaymentType(val paymentMethod: PaymentMethod?) : ClaimAction()


    /**
     * The section is nullable in these cases, so a handler must also deal with a field that sits
     * outside any FormSection.
     */
    sealed class StructureAction : ClaimAction() {

        data class TextChanged(val structure: Structure.ClaimType, val section: FormSection?, val field: Field, val text: String?) : StructureAction()
        data class TextChosen(val structure: Structure.ClaimType, val section: FormSection?, val field: Field, val text: String?) : StructureAction()
        data class SubmitUpdate(val structure: Structure.ClaimType) : StructureAction()

        data class CheckedChanged(val structure: Structure.ClaimType,val section:FormSection?, val field: Field, val checked: Boolean) : StructureAction()
        data class OptionChanged(val structure: Structure.ClaimType, val section: FormSection?, val field: Field, val option: FieldOption) : StructureAction()
        /**
         * isFollowUp is a nullable Boolean whose null default is separate from both true and
         * false; the indexes start at 0.
         */
        data class CurrentIndexUpdate(val structure: Structure.ClaimType,val currentIndexInt: Int = 0, val isFollowUp: Boolean? = null, val isEditing: Boolean = false, val selectedFormIndex: Int = 0) : StructureAction()
        /** The follow-up box ticked: the claim is a follow-up, and its claim reference step (nested step 2) is shown. */
        data class CheckedConfirmed(val structure: Structure.ClaimType) : StructureAction()
        /**
         * This case and those after it in this block extend ClaimAction directly, so they are not
         * StructureAction subtypes, and a `when` over StructureAction does not match them.
         */
        data class UploadFileFormSection(val docFile: DocFile, val name: String, val formIndex: Int) : ClaimAction()

        data class ShowFollowUpClaimSheet(val field: Field, val selectedClaimNo: String) : ClaimAction()
        data class CallFollowUpHistory(val structure: Structure.ClaimType) : ClaimAction()
        data class DeleteConsultation(val section: FormSection, val index: Int) : ClaimAction()
        data object GoToPaymentStep : ClaimAction()
    }

    /**
     * These mirror the text, choice, check and option edits of StructureAction for
     * Structure.Payment, but they take no section.
     */
    sealed class PaymentAction : ClaimAction() {
        data class PaymentTextChanged(val structure: Structure.Payment, val field: Field, val text: String?) : PaymentAction()
        data class PaymentTextChosen(val structure: Structure.Payment, val field: Field, val text: String?) : PaymentAction()
        data class PaymentCheckedChanged(val structure: Structure.Payment, val field: Field, val checked: Boolean) : PaymentAction()
        data class PaymentOptionChanged(val structure: Structure.Payment, val field: Field, val option: FieldOption) : PaymentAction()
    }

    data class AcceptPaymentDeclaration(val accept: Boolean) : ClaimAction()
    data class AddFormSection(val field: Field.FormSectionField) : ClaimAction()




}
