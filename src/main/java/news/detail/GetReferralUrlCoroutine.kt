package news.detail

import kotlinx.coroutines.CoroutineScope

// Fetches the referral url and sends it as an event; errors are ignored
class GetReferralUrlCoroutine(viewModel: OfferDetailViewModel) : suspend (CoroutineScope) -> Unit {
    val viewModel = viewModel
    override suspend fun invoke(scope: CoroutineScope) {
        // The success value is used as the url; a failure sends no event.
        viewModel.contentRepository.getContactPhone()
            .fold(
                { },
                { url: String ->
                    viewModel.sendEvent(OfferDetailEvent.GetReferralUrl(url))
                })
    }
}
