package product.data.remote

import co.obsatix.domain.models.product.Product
import co.obsatix.domain.models.product.travel.CheckDuplicateNric
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import co.obsatix.domain.models.product.trustpilot.TrustPilot
import com.belrelin.data.model.response.FwdResponse
import javax.inject.Inject
import util.either.Either

/**
 * The service and mapper are public so the per-call helper classes can reach them.
 */
class ProductRemoteImpl @Inject constructor(
    val productService: ProductService,
    val mapper: ProductMapper,
) : ProductRemote {

    override suspend fun getTrustPilot(): Either<ErrorModel, TrustPilot> =
        Either.catch {
            // The fetch runs first and its raw result is passed straight to the mapper.
            TrustPilotMappingCoroutine(this).invoke(GetTrustPilotCoroutine(this).invoke())
        }

    override suspend fun getTrustPilotStarText(businessUnitId: String) =
        Either.catch {
            GetTrustPilotStarTextCoroutine(this, businessUnitId).invoke()
        }

    override suspend fun getProductsEither(): Either<ErrorModel, List<Product>> =
        Either.catch {
            ProductMappingCoroutine(this).invoke(GetProductsEitherCoroutine(this).invoke())
        }

    override suspend fun checkTofaAndClientTravel(travelPayload: TofaNativeTravelPayload) =
        Either.catch {
            CheckTofaAndClientCoroutine(this, travelPayload).invoke()
        }.flatMap { CheckDuplicateNricMapper.invoke(it) }

    /**
     * Ignores the response content: every completed call maps to Right with "success" in both
     * fields.
     */
    object CheckDuplicateNricMapper : Fold<FwdResponse, Either<ErrorModel, CheckDuplicateNric>> {
        override fun invoke(p1: FwdResponse): Either<ErrorModel, CheckDuplicateNric> {
            return Either.Right(CheckDuplicateNric("success", "success"))
        }

    }

    /**
     * Makes no request; returns the given discount unchanged.
     */
    class VerifyPromoCodeCoroutine() {
        suspend operator fun invoke(
            promo: Discount,
        ) = promo
    }
}
