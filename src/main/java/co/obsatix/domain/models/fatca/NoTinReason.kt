/*
 * Immutable counterpart of FatcaReason, without selection state or equality hooks.
 */
package co.obsatix.domain.models.fatca

data class NoTinReason(
    val reason: String,
    val textBox: Boolean,
    val title: String,
)
