/*
 * Serves PromotionApi by passing each request to PromotionRemoteDataSource and returning its
 * Either untouched, with failures left as AppException on the Left. No state, caching or mapping
 * is added, so each call behaves exactly as the remote source does.
 */
package data.repository

import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.OfferBottom
import co.obsatix.domain.models.promotion.OfferDetail
import co.obsatix.domain.models.promotion.Promotions
import app.api2.PromotionApi
import app.errors.AppException
import data.promo.paging.PromotionRemoteDataSource
import util.either.Either

class PromotionRepositoryImpl(
    private val remote: PromotionRemoteDataSource
) : PromotionApi {
    override suspend fun getPromotions(): Either<AppException, Promotions> =
        remote.getPromo()

    override suspend fun getOfferBottoms(): Either<AppException, List<OfferBottom>> =
        remote.getBottomOffer()

    /**
     * The id is passed through unchecked, so an empty or unknown id reaches the remote source as
     * given.
     */
    override suspend fun getOfferDetail(id: String): Either<AppException, OfferDetail> =
        remote.getOfferDetail(id)

    override suspend fun getOffers(): Either<AppException, List<Offer>> =
        remote.getOffers()

    /**
     * The page number and the offer types go to the remote source's latest feed.
     */
    override suspend fun getOffersPage(
        currentPage: Int,
        types: List<Int>
    ): Either<AppException, List<Offer>> =
        remote.getLatest(currentPage, types)
}
