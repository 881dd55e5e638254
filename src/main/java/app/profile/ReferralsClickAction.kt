/*
 * Records the My referrals Clarity event, then navigates to ReferralFragment through the profile
 * fragment's navigator.
 */
package app.profile

import com.microsoft.clarity.Clarity

class ReferralsClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        Clarity.sendCustomEvent("My referrals on tap")
        receiver.navigator.navigate(app.referral.ReferralFragment::class.java)
    }
}
