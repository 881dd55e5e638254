/*
 * The two outcomes ReferralFragment handles: a ReferralLink to display, or Empty, which selects
 * the insured-person view.
 */
package app.referral

import co.obsatix.domain.models.customer.referral.ReferralLink

sealed class ReferralPolicyOwnerEvent {
    data class ReferralPolicyOwner(val data: ReferralLink) : ReferralPolicyOwnerEvent()
    object Empty : ReferralPolicyOwnerEvent()
}
