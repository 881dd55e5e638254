/*
 * Describes one document-upload field of a claim form; when shownIf is non-empty, the isMandatory
 * extension ignores the isMandatory flag.
 */
package co.obsatix.domain.models.claim.structure

data class DocFile(
    val fileName: String,
    val fieldLabel: String,
    val additionalFieldLabel: String,
    val tooltipFieldLabel: String,
    val fieldHint: String,
    val fieldMandatoryErrorMessage: String,
    val isMandatory: Boolean,
    val isMandatoryIf: String,
    val maxFiles: Int,
    val addedFiles: List<AddedFile>,
    val errorMode: Boolean = false,
    val shownIf: List<Map<String, List<String>>>
)
