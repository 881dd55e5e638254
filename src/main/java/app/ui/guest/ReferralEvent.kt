package app.ui.guest

/**
 * Sealed event hierarchy; its only variant carries the referral URL.
 */
sealed class ReferralEvent {
    data class GetReferralUrl(
        val url: String,
    ) : ReferralEvent()
}
