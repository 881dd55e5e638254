/*
 * Single-case event type that the fragment's onEvent turns into web-view navigation.
 */
package news.detail

sealed class OfferDetailEvent {
    data class GetReferralUrl(
        val url: String
    ) : OfferDetailEvent()
}
