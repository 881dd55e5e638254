/*
 * Validates claim form values against their field definitions and hands back value maps with
 * errors attached. checkFields builds the list of fields to check, runs checkField on each, and
 * routes every reported error into either the top-level map or the per-section map keyed by
 * section title. checkField reports only through its callback, and it may report several errors
 * for one field or none. checkAllFields is the entry point for forms with no sections. The NRIC
 * duplicate check also reads the profile held in preferenceStorage.
 */
package app.claim.validation

import app.logging.AppLogger
import app.session.SessionStorage
import app.validation.EmailValidator
import app.validation.NameValidator
import app.validation.NricValidator
import app.validation.PhoneValidator
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.updateField
import co.obsatix.domain.models.claim.record.updateForm
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldInputType
import co.obsatix.domain.models.claim.structure.FormSection
import java.util.regex.Pattern

class FieldsChecker(private val preferenceStorage: SessionStorage) {

    /**
     * Runs checkFields with no setup flags, no section values and no sections, so any section
     * field it adds has nothing to iterate and reports nothing.
     */
    fun checkAllFields(
        fields: List<Field>,
        fieldValueMap: Map<String, FieldValue>,
        callback: (Map<String, FieldValue>, Map<String, Map<String, FieldValue>>, Boolean) -> Unit
    ) = checkFields(
        fields = fields,
        setupFieldsByName = null,
        fieldValueMap = fieldValueMap,
        formFieldValueMap = emptyMap(),
        formSections = emptyList(),
        callback = callback
    )

    /**
     * Reports each problem found through callback, forwarding formSection so the caller knows
     * which map to update; a field that passes triggers no call.
     */
    fun checkField(
        field: Field,
        formFieldValue: FieldValue?,
        formSection: FormSection?,
        formSections: List<FormSection>,
        formFieldValueMap: Map<String, Map<String, FieldValue>>,
        callback: (Field, FormSection?, FieldError) -> Unit,
    ) {
        AppLogger.i("NricDup")
        AppLogger.d("field name: ${field.name}")
        // A missing value or missing text counts as length 0, so it can never exceed the limit.
        val textLength = formFieldValue?.text?.length ?: 0
        when (field) {
            is Field.InputField -> {
                if (formFieldValue?.text.isNullOrBlank() && field.isMandatory) {
                    callback.invoke(field, formSection, FieldError.EMPTY)
                } else if (textLength > field.length) {
                    callback.invoke(field, formSection, FieldError.LENGTHEXCEED)
                } else {
                    // An optional blank value reaches the format checks below as the empty string.
                    val input = formFieldValue?.text ?: ""
                    if (field.name=="nricFinBirthCertNo")
                    {
                        // Check for NRIC duplication
                        val nricList = listOfNotNull(preferenceStorage.profile?.nric) + formFieldValueMap
                            .mapNotNull { (_, fields) -> fields[field.name]?.text }
                        // The format check and the duplicate check run independently, so one input
                        // can report both VALIDATION and DUPLICATE.
                        val NricValidate =  NricValidator.isValidNric(input)
                        if (!NricValidate) {
                            callback.invoke(field, formSection, FieldError.VALIDATION)
                        }
                        // nricList holds the profile NRIC plus this field's text from every
                        // section in formFieldValueMap. For example, if the profile NRIC, one
                        // section's entry and the input are all equal, the count is 2 and
                        // DUPLICATE is reported.
                        if (nricList.count { it == input } <= 1) {
                        } else {
                            callback.invoke(field, formSection, FieldError.DUPLICATE)
                        }
                    }
                    else
                    {
                        // The when is used as an expression, and its return branches leave
                        // checkField entirely without reporting anything.
                        val fieldIsValid = when (field.inputType) {
                            FieldInputType.NRIC -> NricValidator.isValidNric(input)
                            FieldInputType.MOBILE_NO -> PhoneValidator.isValidPhone(input)
                            FieldInputType.EMAIL -> EmailValidator.isValidEmail(input)
                            FieldInputType.TEXT -> {
                                // Only nameAsNricFinBirthCertNo gets a text check: it must be a
                                // valid name with non-ASCII allowed and at least 4 characters, so
                                // "Ali" fails. Every other text field passes unchecked.
                                when (field.name) {
                                    "nameAsNricFinBirthCertNo" -> {
                                        NameValidator.isValidName(
                                            name = input,
                                            onlyAscii = false
                                        ) && input.length >= 4
                                    }

                                    else -> return
                                }
                            }

                            FieldInputType.CURRENCY -> {
                                // An empty amount is accepted. Otherwise the input must be digits
                                // with at most two decimals, so "12.5" passes while "12.505" and
                                // ".5" fail.
                                if (input.isEmpty()) return
                                Pattern.compile("^\\d+(?:\\.\\d{1,2})?$").matcher(input).matches()
                            }

                            FieldInputType.NUMBER -> return
                        }
                        if (!fieldIsValid) {
                            callback.invoke(field, formSection, FieldError.VALIDATION)
                        }
                    }
                }
            }
            is Field.DateField -> if (formFieldValue?.text.isNullOrBlank() && field.isMandatory) {
                callback.invoke(field, formSection, FieldError.EMPTY)
            }
            is Field.TimeField -> if (formFieldValue?.text.isNullOrBlank() && field.isMandatory) {
                callback.invoke(field, formSection, FieldError.EMPTY)
            }
            is Field.TextAreaField -> if (formFieldValue?.text.isNullOrBlank() && field.isMandatory) {
                callback.invoke(field, formSection, FieldError.EMPTY)
            }
            is Field.ListField -> if (formFieldValue?.option == null && field.isMandatory) {
                callback.invoke(field, formSection, FieldError.EMPTY)
            }
            is Field.FormSectionField -> {
                // Every field of every section in formSections is checked, not only the section
                // passed in. Each value is looked up by section title and then field name, and the
                // section is forwarded so errors land in the per-section map.
                formSections.forEach { formSection ->
                    val formFieldValueSubMap = formFieldValueMap[formSection.title]
                    formSection.fields.forEach { field ->
                        val formFieldValueSub = formFieldValueSubMap?.get(field.name)
                        checkField(field, formFieldValueSub, formSection, formSections, formFieldValueMap, callback)
                    }
                }
            }
            is Field.BooleanField -> {
                // Boolean fields without a disable event must have a value regardless of
                // isMandatory.
                if (field.disableEvent == null) {
                    if (formFieldValue == null) callback.invoke(field, formSection, FieldError.EMPTY)
                }
            }
            // Radio fields are not checked here.
            is Field.RadioField -> Unit
        }
    }

    /**
     * Builds the check list, validates the fields in list order, and calls callback once with the
     * holders, which are reassigned from what updateField and updateForm return, and a flag that
     * stays true only if no error was reported.
     */
    fun checkFields(
        fields: List<Field>,
        setupFieldsByName: Map<String, Boolean>?,
        fieldValueMap: Map<String, FieldValue>,
        formFieldValueMap: Map<String, Map<String, FieldValue>>,
        formSections: List<FormSection>,
        callback: (Map<String, FieldValue>, Map<String, Map<String, FieldValue>>, Boolean) -> Unit
    ) {
        //Run validation
        var validForm = true
        var fieldValueMapHolder = fieldValueMap
        var formFieldValueMapHolder = formFieldValueMap

        //Skip validation of check fields if disable cdgAreYouSure is true
        var disableCDGAreYouSureCheckField = false
        // Section checks are skipped when cdgAreYouSure is present and its chosen option
        // is named "no".
        val cdgAreYouSureField = fieldValueMap["cdgAreYouSure"]?.takeIf { it.option?.name == "no" }
        // Only a value whose chosen option is named "no" sets the flag, which keeps section fields
        // out of the check list.
        if (cdgAreYouSureField != null && fieldValueMap.containsKey("cdgAreYouSure")) {
            disableCDGAreYouSureCheckField = true
        }

        // Visible fields that are mandatory or are currency inputs form the base list; hidden
        // fields can enter only through the later steps.
        val mandatoryFields = fields
            .filter { field ->
                val currencyInput = field is Field.InputField && field.inputType == FieldInputType.CURRENCY
                if ((field.isMandatory || currencyInput) && !field.isHidden) true
                else false
            }

        val resultMapped = mandatoryFields.toMutableList()

        // Use setupFieldsByName
        if (setupFieldsByName != null) {
            // Fields of every key flagged true are added,
            // even ones already listed, so a field can be checked twice.
            if (setupFieldsByName.values.any { it }) {
                setupFieldsByName.filterValues { it }.keys.forEach { key ->
                    val visibleFieldList = fields.filter { each -> each.name == key }
                    resultMapped += visibleFieldList
                }
            }
        }

        //Add form section field to fields to be checked
        if (!disableCDGAreYouSureCheckField) resultMapped += fields.filter { it is Field.FormSectionField}


        //Find out mandatory field which is field id on field
        fieldValueMap.values
            .mapNotNull { it?.option?.name }
            .forEach { value ->
                val mandatoryField = fields.firstOrNull { it.name == value }?.takeIf { it.isMandatory }
                // A mandatory field whose name equals any chosen option name is added, hidden or
                // not, so picking an option can make the field it names required.
                if (mandatoryField != null) resultMapped += mandatoryField
            }

        // Hidden fields are read and written under their fieldLabel instead of their name.
        resultMapped.forEach { resultField ->
            checkField(
                resultField,
                fieldValueMap[if (!resultField.isHidden) resultField.name else resultField.fieldLabel],
                null,
                formSections,
                formFieldValueMap,
                { field: Field, section: FormSection?, error: FieldError ->
                    if (section == null) {
                        val key = if (!resultField.isHidden) resultField.name else resultField.fieldLabel
                        // Errors with no section update the top-level entry; section errors update
                        // the entry for that section title and field name.
                        fieldValueMapHolder = fieldValueMapHolder.updateField(key, field.doError(error))
                    } else {
                        formFieldValueMapHolder = formFieldValueMapHolder.updateForm(section.title, field.name, field.doError(error))
                    }
                    // Any reported error other than NULL marks the whole form invalid.
                    if (error != FieldError.NULL) validForm = false
                }
            )
        }

        //Run callback
        callback.invoke(fieldValueMapHolder, formFieldValueMapHolder, validForm)
    }
}
