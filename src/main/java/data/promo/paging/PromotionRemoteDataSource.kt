package data.promo.paging

import app.errors.AppException
import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.OfferBottom
import co.obsatix.domain.models.promotion.OfferDetail
import co.obsatix.domain.models.promotion.Promotions
import util.either.Either

/**
 * The promotion and offer calls to the backend, each giving its result or the error.
 */
interface PromotionRemoteDataSource {

    suspend fun getPromo(): Either<AppException, Promotions>

    suspend fun getBottomOffer(): Either<AppException, List<OfferBottom>>

    suspend fun getOfferDetail(id: String): Either<AppException, OfferDetail>

    suspend fun getOffers(): Either<AppException, List<Offer>>

    suspend fun getLatest(limit: Int, types: List<Int>): Either<AppException, List<Offer>>
}
