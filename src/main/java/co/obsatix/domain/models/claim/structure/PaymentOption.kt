/*
 * Immutable value for one payment option. Unlike the lists in PaymentMethod, its mandatory files,
 * fields and dialog may be null, so callers must handle their absence.
 */
package co.obsatix.domain.models.claim.structure

data class PaymentOption(
    val paymentOptionType: PaymentOptionType,
    val index: Int,
    val label: String,
    val pageTitle: String,
    val description: String,
    val dialog: Dialog?,
    val nestLevel: Int,
    val category: String,
    val type: String,
    val claimDescription: String,
    val mandatoryFiles: List<String>?,
    val fields: List<Field>?,
    val claimDeclarationRequired: Boolean
)
