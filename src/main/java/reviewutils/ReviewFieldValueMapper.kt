package reviewutils

import co.obsatix.domain.models.claim.FieldValue

/**
 * The text that the claim review page shows for one filled field.
 */
object ReviewFieldValueMapper {

    /**
     * The field's own text when there is some, else the label of the chosen option, else Yes or
     * No for a tick box; a field with none of these shows nothing. [fname] is the field's name.
     */
    @Suppress("UNUSED_PARAMETER")
    fun map(fieldValue: FieldValue, fname: String): String {
        val text = fieldValue.text
        val option = fieldValue.option
        val checked = fieldValue.checked
        return when {
            !text.isNullOrBlank() -> text
            option != null -> option.label
            checked != null -> if (checked) "Yes" else "No"
            else -> ""
        }
    }
}
