package mypolicy.all

import app.mypolicy.viewmodel.ExpiringSoonComparator
import app.mypolicy.viewmodel.RedeemComparator
import app.mypolicy.viewmodel.RenewalLinkComparator
import co.obsatix.domain.models.customer.policy.Policy

/**
 * Order of the active-policies tab: policies expiring soon first, then those with a new cyber
 * redemption, then those without a renewal link.
 */
class ActivePolicyComparator : Comparator<Policy> {
    private val expiringSoon = ExpiringSoonComparator<Policy>()
    private val redeem = RedeemComparator<Policy>()
    private val renewalLink = RenewalLinkComparator<Policy>()

    override fun compare(a: Policy, b: Policy): Int {
        val bySoon = expiringSoon.compare(a, b)
        if (bySoon != 0) return bySoon
        val byRedeem = redeem.compare(a, b)
        if (byRedeem != 0) return byRedeem
        return renewalLink.compare(a, b)
    }
}
