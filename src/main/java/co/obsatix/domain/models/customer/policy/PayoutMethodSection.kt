/*
 * Pairs one non-null PayoutMethod with its list of additional info.
 */
package co.obsatix.domain.models.customer.policy

data class PayoutMethodSection(
    val payoutMethod: PayoutMethod,
    val additionalInfo: List<AdditionalInfo>
)
