/*
 * Suspending loader that OfferDetailViewModel.init hands to ViewStateHandlingEither; each call
 * asks the view model's PromotionApi for the offer with the captured id and returns its Either
 * unchanged.
 */
package news.detail

import app.errors.AppException
import co.obsatix.domain.models.promotion.OfferDetail
import util.either.Either

// Loads the offer detail for the given id
class InitCoroutine(viewModelOfferDetailViewModel: OfferDetailViewModel, id: String) : suspend () -> Either<AppException, OfferDetail> {

    val viewModelOfferDetailViewModel: OfferDetailViewModel = viewModelOfferDetailViewModel
    val id: String = id

    override suspend fun invoke(): Either<AppException, OfferDetail> {
        return viewModelOfferDetailViewModel.repository.getOfferDetail(id)
    }
}
