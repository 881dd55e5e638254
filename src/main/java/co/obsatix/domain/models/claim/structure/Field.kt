/*
 * Models one form field of a claim structure as a sealed family of data classes that share a
 * single set of display, validation and value properties. Each subclass redeclares every common
 * property as an override and passes the same values up to the base constructor. The base class
 * derives a few read-only values from those properties: whether the field is hidden, which label
 * to show, and the name of the option that triggers a hidden field. Because the family is sealed,
 * a `when` over a `Field` can cover every variant. Fields nest through `formSectionFields`, so a
 * structure can be a tree of fields.
 */
package co.obsatix.domain.models.claim.structure

import co.obsatix.domain.models.claim.DisableEvent

/**
 * The base properties are `open` so each data class can override them in its primary constructor.
 * That makes them part of that subclass's generated `equals`, `hashCode`, `copy` and `componentN`.
 * The lazily derived values below are not constructor parameters, so equality and `copy` ignore
 * them. After a `copy`, they are worked out again from the new values on first access.
 */
sealed class Field(
    open val name: String,
    open val label: String,
    open val hiddenLabel: String,
    open val hint: String,
    open val validationErrorMessage: String,
    open val mandatoryErrorMessage: String,
    open val tooltipFieldLabel: String,
    open val additionalLabel: String,
    open val fieldValue: String,
    open val formSectionFields: List<Field>,
    open val length: Int,
    open val fieldOptions: List<FieldOption>,
    open val description: String,
    open val isMandatory: Boolean,
    open val disableEvent: DisableEvent?,
    open val dialog: Dialog?,
    open val order: Int
) {
    /**
     * These values must stay `by lazy`. An eager initializer would run inside the base
     * constructor, before the subclass has set its overriding backing fields, and would read null
     * from properties declared non-null. The match is exact and case-sensitive: only a label of
     * exactly "hidden" marks the field, so "Hidden" or " hidden" do not.
     */
    val isHidden: Boolean by lazy { label == "hidden" }
    /**
     * For a hidden field, the text to show comes from `hiddenLabel` instead of the marker label.
     * For example, label "hidden" with hiddenLabel "Policy number" gives "Policy number". Label
     * "Date of loss" is returned unchanged.
     */
    val fieldLabel: String by lazy { if (isHidden) hiddenLabel else label }
    /**
     * The first option flagged as a trigger wins, and later flagged options are ignored. Options A
     * (not flagged), B (flagged) and C (flagged) give "B". An empty option list, or one with no
     * flagged option, gives an empty string rather than null.
     */
    val hiddenFieldTriggerName: String by lazy { fieldOptions.firstOrNull { it.isHiddenFieldTrigger }?.name ?: "" }
    /**
     * Uses blank rather than empty, so a trigger option whose name is only spaces counts as no
     * trigger, the same as having none.
     */
    val hasHiddenFieldTrigger: Boolean by lazy { hiddenFieldTriggerName.isNotBlank() }

    /**
     * The only variant that carries an input type in addition to the shared properties. Code that
     * handles input fields can branch on `inputType`, while every other variant is told apart
     * purely by its class.
     */
    data class InputField(
        val inputType: FieldInputType,
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * Holds exactly the shared properties and adds none. What sets it apart from the other plain
     * variants is only its type, which a `when` branch matches on.
     */
    data class TextAreaField(
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * Adds a section title on top of the shared properties. A section's child fields live in the
     * inherited `formSectionFields` list, and those children may be sections themselves.
     */
    data class FormSectionField(
        val sectionTitle: String,
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * Has no extra properties, and its choices are carried in the shared `fieldOptions` list.
     * Those options are also what `hiddenFieldTriggerName` scans for the first flagged trigger.
     */
    data class RadioField(
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * Same shape as the other plain variants. Its value is held in the shared `fieldValue` string,
     * not in a Boolean property.
     */
    data class BooleanField(
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * Adds nothing to the shared properties, and its value is also kept as a string in
     * `fieldValue`. Nothing here parses or checks a time format.
     */
    data class TimeField(
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * Identical in structure to `TimeField`, and its value is likewise an unparsed string in
     * `fieldValue`. Only the class tells the two apart, so swapping one for the other changes how
     * code branching on the type treats it.
     */
    data class DateField(
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )

    /**
     * The last plain variant, again with no extra properties. Like every subclass, it forwards the
     * same seventeen values to the base constructor in the order the base declares them. If a
     * shared property is added or reordered, each subclass's override list and super call must
     * change with it.
     */
    data class ListField(
        override val name: String,
        override val label: String,
        override val hiddenLabel: String,
        override val hint: String,
        override val validationErrorMessage: String,
        override val mandatoryErrorMessage: String,
        override val tooltipFieldLabel: String,
        override val additionalLabel: String,
        override val fieldValue: String,
        override val formSectionFields: List<Field>,
        override val length: Int,
        override val fieldOptions: List<FieldOption>,
        override val description: String,
        override val isMandatory: Boolean,
        override val disableEvent: DisableEvent?,
        override val dialog: Dialog?,
        override val order: Int
    ) : Field(
        name,
        label,
        hiddenLabel,
        hint,
        validationErrorMessage, mandatoryErrorMessage, tooltipFieldLabel, additionalLabel,
        fieldValue,
        formSectionFields, length, fieldOptions, description, isMandatory, disableEvent, dialog,
        order
    )
}
