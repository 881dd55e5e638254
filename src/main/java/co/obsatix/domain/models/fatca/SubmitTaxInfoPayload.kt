/*
 * Bundles the nric, policy holder, changes and fatca parts, each optional and null by default.
 */
package co.obsatix.domain.models.fatca

data class SubmitTaxInfoPayload(
    val nric: String? = null,
    val policyHolder: String? = null,
    val changes: ChangesData? = null,
    val fatca: FatcaData? = null
)
