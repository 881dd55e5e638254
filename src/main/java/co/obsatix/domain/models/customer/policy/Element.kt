/*
 * Defines a form element: its content, input limits, error messages, date rules and visibility
 * flags. The companion builds two preset kinds, info and button, with every other field blank,
 * false or null. An extension decides from a process-flow string whether the element is shown.
 */
package co.obsatix.domain.models.customer.policy

import co.obsatix.domain.models.claim.structure.DocFile

/**
 * isMandatory is the only var, so it can be changed after the element is built. Apart from docFile
 * and defaultValue, every field must be passed, even where null is allowed.
 */
data class Element(
    val elementType: ElementType,
    val text: String,
    val title: String,
    val desc: String,
    val docFile: DocFile? = null,
    val name: String,
    val label: String,
    val hint: String,
    val value: String,
    val type: String,
    val maxLength: Int,
    val description: String,
    val placeholder: String,
    val options: List<String>,
    val validationErrorMsg: String,
    val mandatoryErrorMsg: String,
    val fieldEvent: List<FieldEvent>,
    val processFlow: String,
    val shouldDisplay: Boolean,
    val documentId: String,
    var isMandatory: Boolean,
    val isReadonly: Boolean,
    val isDisabled: Boolean,
    val isAutoFocus: Boolean,
    val isAutocomplete: Boolean,
    val isHidden: Boolean,
    val maxDate: String,
    val minDate: String,
    val defaultValue: String? = null,
    val defaultDate: String,
    val formatDate: String,
    val dateRule: DateRule?,
    val documentDate: String?,
    val saleDocumentReasons: List<String>?,
    val LTADocumentReasons: List<String>?,
) {
    companion object {
        /**
         * The info preset keeps only name, label and defaultValue, and sets the shouldDisplay
         * property to true.
         */
        fun createInfo(name: String, label: String, defaultValue: String) = Element(
            elementType = ElementType.INFO, text = "", title = "", desc = "",  docFile = null,
            name = name, label = label, hint = "", value = "", type = "",
            maxLength = 0, description = "", placeholder = "",
            options = listOf(), validationErrorMsg = "", mandatoryErrorMsg = "",
            fieldEvent = listOf(), processFlow = "", shouldDisplay = true, documentId = "",
            isMandatory = false, isReadonly = false,  isDisabled = false, isAutoFocus = false,
            isAutocomplete = false, isHidden = false, maxDate = "", minDate = "", defaultValue = defaultValue,
            defaultDate = "", formatDate = "", dateRule = null, documentDate = null,
            saleDocumentReasons = null, LTADocumentReasons = null
        )

        /**
         * The button caption comes from the name: "pay" gives "Pay" and "cancel_policy" gives
         * "Cancel policy". Any other name gives an empty value.
         */
        fun createButtonElement(name: String) = Element(
            elementType = ElementType.BUTTON, text = "", title = "", desc = "",  docFile = null,
            name = name, label = "", hint = "", value = when(name) {"submit"->"Submit"; "pay"->"Pay";"next"->"Next";"cancel_policy"->"Cancel policy"; else -> ""},
            type = "", maxLength = 0, description = "", placeholder = "",
            options = listOf(), validationErrorMsg = "", mandatoryErrorMsg = "",
            fieldEvent = listOf(), processFlow = "", shouldDisplay = true, documentId = "",
            isMandatory = false, isReadonly = false, isDisabled = false, isAutoFocus = false,
            isAutocomplete = false, isHidden = false, maxDate = "", minDate = "", defaultValue = null,
            defaultDate = "", formatDate = "", dateRule = null, documentDate = null,
            saleDocumentReasons = null, LTADocumentReasons = null
        )
    }
}

/**
 * Returns false only when both flows are non-empty and equal. For example, "renew" against "renew"
 * gives false, and "renew" against "cancel" or "" gives true. The shouldDisplay property is not
 * read here.
 */
fun Element.shouldDisplay(processFlow: String): Boolean{
    return this.processFlow.isEmpty() || processFlow.isEmpty() || this.processFlow != processFlow
}
