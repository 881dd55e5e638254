package app.claim.validation

import app.validation.NricValidator
import app.validation.PhoneValidator
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldInputType
import co.obsatix.domain.models.claim.structure.FormSection
import co.obsatix.domain.models.claim.structure.PaymentType
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.isMandatory

/**
 * Utility class for determining if a claim step is valid.
 */
object StepCompletenessChecker {

    /**
     * Checks if a list of fields is valid.
     * @param fields The list of field structures.
     * @param formDataMap The map of field values.
     * @return True if the fields are valid, false otherwise.
     */
    fun areFieldsComplete(fields: List<Field>, formDataMap: Map<String, FieldValue?>): Boolean =
        fields
            .filter { !it.isHidden && it !is Field.FormSectionField && it.isMandatory }
            .map { it.name to formDataMap[it.name] }
            .all { (_, field) ->
                field?.error == FieldError.NULL && (
                        !field.text.isNullOrBlank() ||
                                field.option != null ||
                                field.checked != null
                        )
            }

    /**
     * Checks if a list of form sections is valid.
     * @param fields The list of field structures.
     * @param formDataMap The map of field values.
     * @param formSectionFieldArray The list of form sections.
     * @param formSectionFieldMap The map of form section field values, keyed by section title.
     * @return True if the form sections are valid, false otherwise.
     */
    fun areSectionsComplete(
        fields: List<Field>,
        formDataMap: Map<String, FieldValue?>,
        formSectionFieldArray: List<FormSection>,
        formSectionFieldMap: Map<String, Map<String, FieldValue?>>
    ): Boolean {
        // Every form section must be complete before the input fields are checked
        if (formSectionFieldArray.isNotEmpty()) {
            // Each FormSectionField in fields adds every section from formSectionFieldArray, so
            // when fields has none of them, no section is checked. A section missing from
            // formSectionFieldMap is checked against an empty map, so it fails if it has any
            // visible mandatory field.
            val sectionsAreValid = fields
                .filterIsInstance<Field.FormSectionField>()
                .flatMap { formSectionFieldArray }
                .map { section -> areFieldsComplete(
                    // Section fields are not required once the confirmation field (cdgAreYouSure) is answered "no"
                    if (formDataMap["cdgAreYouSure"]?.option?.name == "no") {
                        // Checking an empty list always passes, so every section counts as
                        // complete here.
                        emptyList()
                    } else {
                        section.fields
                    },
                    formSectionFieldMap[section.title] ?: emptyMap()
                ) }
            if (sectionsAreValid.any { !it }) {
                return false
            }
        }
        // Reached only when all sections passed or there are no sections.
        return areFieldsComplete(fields, formDataMap)
    }

    /**
     * Determines if a single claim step is valid.
     * @param structure The structure of the step.
     * @param step The step record to check.
     * @return True if the step is valid, false otherwise.
     */
    fun isStructureComplete(
        structure: Structure,
        step: ClaimStepRecord
    ): Boolean =
        when (structure) {
            is Structure.ClaimantInfo -> {
                val currentDynamicFields = structure.fields

                areSectionsComplete(
                    currentDynamicFields,
                    step.claimantStep.fieldValueMap,
                    emptyList(),
                    mapOf()
                )
            }

            is Structure.ClaimType -> {
                // Get the field structures currently displayed based on navigation state
                val fields = if (step.claimTypeStep.currentNestedIndexInt > 0) {
                    // A nested index above zero means a sub claim type is shown, so its fields are
                    // checked instead of the selected claim's.
                    step.claimTypeStep.subClaimTypeStep.fields
                } else {
                    // With no selected claim the field list is empty, leaving only the sections to
                    // decide.
                    step.claimTypeStep.selectedClaims.firstOrNull()?.fields ?: emptyList()
                }

                areSectionsComplete(
                    fields,
                    step.claimTypeStep.fieldValueMap,
                    step.claimTypeStep.formSections,
                    step.claimTypeStep.formFieldValueMap
                )
            }

            is Structure.UploadDocuments -> {
                // Whether a file is mandatory is decided against the claim type step's values, not
                // the upload step's.
                val fieldValueMap = step.claimTypeStep.fieldValueMap
                // A missing attachment or file list fails the step, while an empty file list
                // passes.
                step.uploadDocStep.attachment
                    ?.files
                    ?.filter { it.isMandatory(fieldValueMap.toMutableMap()) }
                    ?.all { it.addedFiles.isNotEmpty() }
                    ?: false
            }

            is Structure.Payment -> {
                val selectedMethod = step.paymentStep.selectedPaymentMethod
                val methodStructure = structure.paymentMethods
                    .find { it.paymentType == selectedMethod?.paymentType }

                val isPayNow = selectedMethod?.paymentType == PaymentType.PAY_NOW
                val optionType = step.paymentStep.selectedPaymentOptionType

                // PayNow fields come from the option matching the selected option type. With no
                // method, no matching structure or no matching option, the field list is empty.
                val fields = if (isPayNow) {
                    methodStructure
                        ?.options
                        ?.find { it.paymentOptionType == optionType }
                        ?.fields
                } else {
                    methodStructure?.fields
                }.orEmpty()

                val fieldValueMap = step.paymentStep.fieldValueMap

                val isBankMethod = selectedMethod?.paymentType == PaymentType.BANK
                val areFilesComplete = if (isBankMethod) {
                    // Only the bank method needs attachments, and a missing attachment fails it.
                    step.paymentStep.attachment
                        ?.files
                        ?.filter { it.isMandatory(fieldValueMap.toMutableMap()) }
                        ?.all { it.addedFiles.isNotEmpty() }
                        ?: false
                } else {
                    true
                }

                val areInputsComplete =
                    areSectionsComplete(fields, fieldValueMap, listOf(), mapOf())

                val filterInputFields = fields.filterIsInstance<Field.InputField>()

                val phoneValues = filterInputFields.filter { it.inputType == FieldInputType.MOBILE_NO }
                // Every mobile field must hold a valid number, with missing text tested as an
                // empty string. All of them must also match: two fields with the same text give
                // one distinct value and pass.
                val arePhoneNumbersNonBlankAndEqual =
                    phoneValues.all { field ->
                        PhoneValidator.isValidPhone(fieldValueMap[field.name]?.text ?: "")
                    } &&
                            phoneValues
                                .map { fieldValueMap[it.name]?.text }
                                .distinct()
                                .size <= 1

                val nricValues = filterInputFields.filter { it.inputType == FieldInputType.NRIC }
                // The same rule applies to NRIC fields: each must be valid and all must be
                // identical. With no such fields, both checks pass.
                val areNricNonBlankAndEqual =
                    nricValues.all { field ->
                        NricValidator.isValidNric(fieldValueMap[field.name]?.text ?: "")
                    } &&
                            nricValues
                                .map { fieldValueMap[it.name]?.text }
                                .distinct()
                                .size <= 1

                areInputsComplete && areFilesComplete && arePhoneNumbersNonBlankAndEqual && areNricNonBlankAndEqual
            }

            is Structure.Review -> {
                // The review step is always considered valid.
                // Do not require any user input for this step.
                true
            }
        }

}
