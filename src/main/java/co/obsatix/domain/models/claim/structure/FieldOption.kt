/*
 * A selectable option of a form field, identified by name and shown by label.
 */
package co.obsatix.domain.models.claim.structure

data class FieldOption(
    val name: String,
    val label: String,
    val supportVerification: Boolean? = null
) {
    val isHiddenFieldTrigger: Boolean by lazy {
        name.startsWith("_")
    }
}
