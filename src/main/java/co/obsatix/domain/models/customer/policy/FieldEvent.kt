/*
 * Immutable value pairing an element name with the list of selected option strings.
 */
package co.obsatix.domain.models.customer.policy

data class FieldEvent(
    val elementName: String,
    val optionSelect: List<String>
)
