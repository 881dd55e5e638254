/*
 * Immutable bundle of the nric, payout method and bank details, a PayoutPolicy, the source, the
 * Policy and any attached AddedFile items.
 */
package co.obsatix.domain.models.customer.policy

import co.obsatix.domain.models.claim.structure.AddedFile

data class LifeChangePayoutPayload(
    val nric: String,
    val payoutMethod: String,
    val payoutBankCode: String,
    val payoutBankAccount: String,
    val payoutPolicy: PayoutPolicy,
    val source: String,
    val policy: Policy,
    val attachments: List<AddedFile>
)
