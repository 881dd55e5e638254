/*
 * Converts nullable claim-form response objects into non-null domain models, with no shared state
 * between calls. toStructure picks one of five page variants from a type string. The claim-list
 * and field-list converters call themselves for nested options and form sections, so whole trees
 * are converted in one pass. Every branch reuses toDialog and toDisableEvent. Missing strings
 * become empty and missing numbers and flags become 0 or false, while missing dialogs, disable
 * events and payment declarations stay null. A type string that matches no known value falls to a
 * default variant instead of failing.
 */
package app.claim.mapper

import co.obsatix.domain.models.claim.DisableEvent
import co.obsatix.domain.models.claim.structure.Attachment
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.ClaimantType
import co.obsatix.domain.models.claim.structure.Declaration
import co.obsatix.domain.models.claim.structure.Dialog
import co.obsatix.domain.models.claim.structure.DialogType
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldInputType
import co.obsatix.domain.models.claim.structure.FieldOption
import co.obsatix.domain.models.claim.structure.PaymentDeclaration
import co.obsatix.domain.models.claim.structure.PaymentMethod
import co.obsatix.domain.models.claim.structure.PaymentOption
import co.obsatix.domain.models.claim.structure.PaymentOptionType
import co.obsatix.domain.models.claim.structure.PaymentType
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.StructureType

import com.belrelin.data.model.response.claim.ClaimData
import com.belrelin.data.model.response.claim.DialogData
import com.belrelin.data.model.response.claim.DisableEventData
import com.belrelin.data.model.response.claim.FieldData
import com.belrelin.data.model.response.claim.StructureData

/**
 * Matching is exact and case-sensitive: only "owner" and "multiple" are recognised, so null, an
 * empty string or "Owner" all become ANYONE.
 */
fun parseClaimantType(value: String?): ClaimantType = when (value) {
    "owner" -> ClaimantType.OWNER
    "multiple" -> ClaimantType.MULTIPLE
    else -> ClaimantType.ANYONE
}

/**
 * Each claim's options go back through toClaims, so sub-claims at any depth become a Claim tree.
 * Recursion ends where options is null or empty, because orEmpty turns both into an empty list. A
 * null input list gives an empty result. index and nestLevel default to 0, so two claims that both
 * lack an index both get 0 and are not told apart. mandatoryFiles is copied without a default.
 */
fun toClaims(list: List<ClaimData>?): List<Claim> = list.orEmpty().map { d ->
    Claim(
        index = d.index ?: 0,
        label = d.claimLabel.orEmpty(),
        pageTitle = d.pageTitle.orEmpty(),
        description = d.description.orEmpty(),
        imageUrl = d.imageUrl.orEmpty(),
        dialog = d.dialog.toDialog(),
        nestLevel = d.nestLevel ?: 0,
        additionalFieldLabel = d.additionalFieldLabel.orEmpty(),
        category = d.claimCategory.orEmpty(),
        type = d.claimType.orEmpty(),
        claimDescription = d.claimDescription.orEmpty(),
        claimFormTitle = d.claimFormTitle.orEmpty(),
        mandatoryFiles = d.mandatoryFiles,
        fields = d.fields.toFields(),
        options = toClaims(d.options),
        claimDeclarationRequired = d.claimDeclarationRequired ?: false,
    )
}

/**
 * A null receiver gives null rather than an empty Dialog, so callers can tell an absent dialog
 * from a blank one. The type match is exact: a null or unrecognised type, such as "Submit",
 * becomes DISPLAY.
 */
fun DialogData?.toDialog(): Dialog? = this?.let { d ->
    Dialog(
        ctaNegative = d.ctaNegative.orEmpty(),
        ctaNeutral = d.ctaNeutral.orEmpty(),
        ctaPositive = d.ctaPositive.orEmpty(),
        title = d.title.orEmpty(),
        message = d.message.orEmpty(),
        type = when (d.type) {
            "submit" -> DialogType.SUBMIT
            "action" -> DialogType.ACTION
            else -> DialogType.DISPLAY
        },
        value = d.value.orEmpty(),
    )
}

/**
 * Like toDialog, null in gives null out. A present event with missing value or message gets empty
 * strings.
 */
fun DisableEventData?.toDisableEvent(): DisableEvent? =
    this?.let { DisableEvent(value = it.value.orEmpty(), message = it.message.orEmpty()) }

/**
 * Each field's order is its position in this list, so fields a, b and c get 0, 1 and 2. Nested
 * formSectionFields lists are numbered by their own call, starting again at 0, so order is unique
 * only among siblings.
 */
fun List<FieldData>?.toFields(): List<Field> =
    this.orEmpty().mapIndexed { idx, d -> d.toField(idx) }

/**
 * Chooses the Field subtype from the exact fieldType string, and every branch fills the shared
 * properties with the same defaults. Every variant, not only formSection, converts its
 * formSectionFields through toFields, so nesting can appear under any field kind. Option
 * verification defaults to false. A null type, or any type not listed here (for example
 * "currency", "number" or "nric"), goes to the else branch, where length and toFieldInputType
 * decide the result.
 */
fun FieldData.toField(idx: Int): Field = when (fieldType) {
    "list" -> Field.ListField(
        name = fieldName.orEmpty(),
        label = fieldLabel.orEmpty(),
        hiddenLabel = hiddenFieldLabel.orEmpty(),
        hint = fieldHint.orEmpty(),
        validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
        mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(),
        tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
        additionalLabel = additionalFieldLabel.orEmpty(),
        fieldValue = fieldValue.orEmpty(),
        formSectionFields = formSectionFields?.data.toFields(),
        length = fieldLength ?: 0,
        fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
        description = fieldDescription.orEmpty(),
        isMandatory = isMandatory ?: false,
        disableEvent = disableEvent.toDisableEvent(),
        dialog = dialog.toDialog(),
        order = idx,
    )
    "date" -> Field.DateField(
        name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
        hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
        mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
        additionalLabel = additionalFieldLabel.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
        length = fieldLength ?: 0, fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
        description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
        disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
    )
    "time" -> Field.TimeField(
        name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
        hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
        mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
        additionalLabel = additionalFieldLabel.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
        length = fieldLength ?: 0, fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
        description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
        disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
    )
    "boolean" -> Field.BooleanField(
        name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
        hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
        mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
        additionalLabel = additionalFieldLabel.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
        length = fieldLength ?: 0, fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
        description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
        disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
    )
    "formSection" -> Field.FormSectionField(
        sectionTitle = formSectionTitle.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
        name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
        hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
        mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
        additionalLabel = additionalFieldLabel.orEmpty(), length = fieldLength ?: 0,
        fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
        description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
        disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
    )
    "radio" -> Field.RadioField(
        name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
        hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
        mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
        additionalLabel = additionalFieldLabel.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
        length = fieldLength ?: 0, fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
        description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
        disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
    )
    else -> {
        // Copying fieldLength into a local val lets the null check smart-cast it to Int, so it can
        // be passed as length directly. The test includes 500: a length of 500 gives a text area,
        // while 499 or null gives an input field. The check ignores fieldType, so a "currency"
        // field with length 600 becomes a TextAreaField, and that branch has no input type.
        val len = fieldLength
        // Long free-text fields are shown as a text area
        if (len != null && len >= 500) {
            // Here length keeps the actual value, which is always at least 500, where the other
            // branches default a missing length to 0.
            Field.TextAreaField(
                name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
                hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
                mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
                additionalLabel = additionalFieldLabel.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
                length = len, fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
                description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
                disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
            )
        } else {
            // Only this branch works out an input type, which gathers the fieldType values the
            // when above does not match.
            val inputType = toFieldInputType()
            Field.InputField(
                inputType = inputType,
                name = fieldName.orEmpty(), label = fieldLabel.orEmpty(), hiddenLabel = hiddenFieldLabel.orEmpty(),
                hint = fieldHint.orEmpty(), fieldValue = fieldValue.orEmpty(), validationErrorMessage = fieldValidationErrorMsg.orEmpty(),
                mandatoryErrorMessage = fieldMandatoryErrorMsg.orEmpty(), tooltipFieldLabel = tooltipFieldLabel.orEmpty(),
                additionalLabel = additionalFieldLabel.orEmpty(), formSectionFields = formSectionFields?.data.toFields(),
                length = fieldLength ?: 0, fieldOptions = fieldOptions.orEmpty().map { FieldOption(it.name.orEmpty(), it.label.orEmpty(), it.supportVerification ?: false) },
                description = fieldDescription.orEmpty(), isMandatory = isMandatory ?: false,
                disableEvent = disableEvent.toDisableEvent(), dialog = dialog.toDialog(), order = idx,
            )
        }
    }
}

/**
 * Conditions are tested in order and the first match wins, so a field with fieldDescription
 * "email" and fieldType "currency" becomes EMAIL. A field matching none of them becomes TEXT.
 */
fun FieldData.toFieldInputType(): FieldInputType = when {
    // NRIC is checked first and can match in three ways: by the description code, by the type, or
    // by that exact field name. Any one of these outranks every later rule.
    fieldDescription == "nric" || fieldType == "nric" || fieldName == "nricFinBirthCertNo" -> FieldInputType.NRIC
    // The mobile and email rules look only at fieldDescription, not fieldType.
    fieldDescription == "mobile_no" -> FieldInputType.MOBILE_NO
    fieldDescription == "email" -> FieldInputType.EMAIL
    // Currency and number are read from fieldType, and only after all the description-based rules
    // have failed.
    fieldType == "currency" -> FieldInputType.CURRENCY
    fieldType == "number" -> FieldInputType.NUMBER
    else -> FieldInputType.TEXT
}

/**
 * The header values are worked out once before the when and passed unchanged to every variant. A
 * null or unrecognised type falls to ClaimantInfo, which keeps only the plain fields list and
 * ignores attachments, declarations, payment methods and claims.
 */
fun StructureData.toStructure(): Structure {
    // A missing index becomes 0, so several structures without one share that value.
    val idx = index ?: 0
    val pt = pageTitle.orEmpty()
    val desc = description.orEmpty()
    // When the response has no dialog this stays null, and each variant receives null.
    val dlg = dialog.toDialog()
    // Unlike index, no default is applied here, so a missing nest level reaches nestedLevel as it
    // arrived.
    val nest = nestLevel
    // This local shadows the response property of the same name. From here on, showInReview means
    // the non-null value, false when the response had none.
    val showInReview = showInReview ?: false
    // Used as the fallback for each DocFile built in the attachment and payment branches whose
    // response shownIf is null. Such a file gets an empty condition list.
    val shownIf: List<Map<String, List<String>>> = emptyList()

    return when (type) {
        "attachment" -> Structure.UploadDocuments(
            index = idx, pageTitle = pt, structureType = StructureType.ATTACHMENT,
            description = desc, dialog = dlg, nestedLevel = nest, showInReview = showInReview,
            attachments = attachments.orEmpty().map { a ->
                Attachment(
                    claimType = a.claimType.orEmpty(),
                    files = a.files.orEmpty().map { f ->
                        DocFile(
                            fileName = f.fieldName.orEmpty(), fieldLabel = f.fieldLabel.orEmpty(),
                            additionalFieldLabel = f.additionalFieldLabel.orEmpty(), tooltipFieldLabel = f.tooltipFieldLabel.orEmpty(),
                            fieldHint = f.fieldHint.orEmpty(), fieldMandatoryErrorMessage = f.fieldMandatoryErrorMsg.orEmpty(),
                            isMandatory = f.isMandatory ?: false,
                            isMandatoryIf = f.isMandatoryIf.orEmpty(),
                            maxFiles = f.maxFiles ?: 0, addedFiles = emptyList(),
                            shownIf = f.shownIf ?: shownIf,
                        )
                    },
                )
            },
        )
        "review" -> Structure.Review(
            index = idx, pageTitle = pt, structureType = StructureType.REVIEW,
            description = desc, dialog = dlg, nestedLevel = nest, showInReview = showInReview,
            declarations = declarations.orEmpty().map { d ->
                Declaration(
                    claimType = d.claimType.orEmpty(),
                    claimDeclarationWordings = d.claimDeclarationWordings.orEmpty(),
                    claimDeclarationWordingsHTML = d.claimDeclarationWordingsHTML.orEmpty(),
                )
            },
        )
        "payment" -> Structure.Payment(
            index = idx, pageTitle = pt, structureType = StructureType.PAYMENT,
            description = desc, dialog = dlg, nestedLevel = nest, showInReview = showInReview,
            paymentMethods = claimPaymentMethods.orEmpty().map { m ->
                val pType = when (m.paymentName) {
                    "bankDeposit" -> PaymentType.BANK
                    "payNow" -> PaymentType.PAY_NOW
                    else -> PaymentType.MAIL_CHEQUE
                }
                // The payment type comes from exact paymentName values: null or unrecognised names
                // become MAIL_CHEQUE, while paymentName itself is stored as sent or empty.
                // Attachments are built the same way as in the attachment branch, with addedFiles
                // starting empty. An option is MOBILE only when its claimType is exactly "mobile";
                // any other or missing value gives NRIC. A missing payment declaration stays null.
                PaymentMethod(
                    paymentType = pType,
                    paymentName = m.paymentName.orEmpty(),
                    paymentLabel = m.paymentLabel.orEmpty(),
                    paymentDescription = m.paymentDescription.orEmpty(),
                    additionalPaymentDescription = m.additionalPaymentDescription.orEmpty(),
                    fields = m.fields.toFields(),
                    attachments = m.attachments.orEmpty().map { a ->
                        Attachment(
                            claimType = a.claimType.orEmpty(),
                            files = a.files.orEmpty().map { f ->
                                DocFile(
                                    fileName = f.fieldName.orEmpty(), fieldLabel = f.fieldLabel.orEmpty(),
                                    additionalFieldLabel = f.additionalFieldLabel.orEmpty(), tooltipFieldLabel = f.tooltipFieldLabel.orEmpty(),
                                    fieldHint = f.fieldHint.orEmpty(), fieldMandatoryErrorMessage = f.fieldMandatoryErrorMsg.orEmpty(),
                                    isMandatory = f.isMandatory ?: false, isMandatoryIf = f.isMandatoryIf.orEmpty(),
                                    maxFiles = f.maxFiles ?: 0, addedFiles = emptyList(),
                                    shownIf = f.shownIf ?: shownIf,
                                )
                            },
                        )
                    },
                    options = m.options.orEmpty().map { o ->
                        PaymentOption(
                            paymentOptionType = if (o.claimType == "mobile") PaymentOptionType.MOBILE else PaymentOptionType.NRIC,
                            index = o.index ?: 0, label = o.claimLabel.orEmpty(),
                            pageTitle = o.pageTitle.orEmpty(), description = o.description.orEmpty(),
                            dialog = o.dialog.toDialog(), nestLevel = o.nestLevel ?: 0,
                            category = o.claimCategory.orEmpty(), type = o.claimType.orEmpty(),
                            claimDescription = o.claimDescription.orEmpty(), mandatoryFiles = o.mandatoryFiles,
                            fields = o.fields.toFields(), claimDeclarationRequired = o.claimDeclarationRequired ?: false,
                        )
                    },
                    paymentDeclaration = m.paymentDeclaration?.let { pd ->
                        PaymentDeclaration(
                            description = pd.description.orEmpty(),
                            additionalDescription = pd.additionalDescription.orEmpty(),
                        )
                    },
                )
            },
        )
        "claimType" -> Structure.ClaimType(
            index = idx, pageTitle = pt, structureType = StructureType.CLAIM_TYPE,
            description = desc, dialog = dlg, nestedLevel = nest, showInReview = showInReview,
            claims = toClaims(claims),
        )
        else -> Structure.ClaimantInfo(
            index = idx, pageTitle = pt, structureType = StructureType.CLAIMANT_INFO,
            description = desc, dialog = dlg, nestedLevel = nest, showInReview = showInReview,
            fields = fields.toFields(),
        )
    }
}
