/*
 * Immutable description of one element: its kind, value, names, targets, and autofocus, disabled
 * and hidden flags.
 */
package co.obsatix.domain.models.customer.policy

data class LandingElement(
    val elementType: String,
    val value: String,
    val name: String,
    val type: String,
    val target: String,
    val targetStructure: String,
    val isAutofocus: Boolean,
    val isDisabled: Boolean,
    val isHidden: Boolean,
)
