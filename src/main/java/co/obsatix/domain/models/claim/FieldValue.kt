/*
 * Holds one labelled, ordered form field's entered text, chosen option or checked state, plus its
 * error, and reduces them to a single display string.
 */
package co.obsatix.domain.models.claim

import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldOption

data class FieldValue(
    val label: String,
    val order: Int,
    val text: String? = null,
    val error: FieldError = FieldError.NULL,
    val checked: Boolean? = null,
    val option: FieldOption? = null
) {
    // Prefers non-blank text, then the selected option's name, then the checked state.
    val absoluteValue: String
        get() {
            return if (text != null && !text.isNullOrBlank()) {
                text
            } else if (option != null) {
                option.name
            } else {
                // If checked is also null this yields the literal string "null"; true gives
                // "true".
                checked.toString()
            }
        }
}
