/*
 * Events the referral view model sends for its fragment to handle.
 */
package app.myreferral

sealed class ReferralEvent {

    data class GetReferralUrl(val url: String) : ReferralEvent()
}
