/*
 * Implements TravelApi over a remote source, a local product store and one in-memory purchase
 * payload. Quote, premium, promo, content and payment calls pass through to ProductRemote and
 * return its Either unchanged. Product lists are read from local storage, which getProductList
 * refreshes after a successful fetch. The native purchase flow keeps a single mutable payload:
 * createNativePurchase must run first, later setters copy it with one field changed, and
 * getTravelConfig reads it back. Trustpilot data is the one result built from two remote calls.
 */
package data.repository

import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId
import co.obsatix.domain.models.product.Product
import co.obsatix.domain.models.product.travel.CheckDuplicateNric
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.RiderContent
import co.obsatix.domain.models.product.travel.SaveQuote
import co.obsatix.domain.models.product.travel.Tofa
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.TravelHistory
import co.obsatix.domain.models.product.travel.TravelPageContent
import co.obsatix.domain.models.product.travel.TravelPlanTable
import co.obsatix.domain.models.product.travel.TravelPromoCode
import co.obsatix.domain.models.product.travel.TravelStructure
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.CheckDuplicateNricPayload
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import co.obsatix.domain.models.product.travel.payload.SaveQuoteTravelPayload
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import co.obsatix.domain.models.product.travel.payload.TravelContentPayload
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import co.obsatix.domain.models.product.trustpilot.TrustPilot
import kotlinx.coroutines.flow.Flow
import app.api2.TravelApi
import app.errors.AppException
import data.local.ProductLocalDataSource
import product.data.remote.ProductRemote
import util.either.Either

/**
 * Travel calls go straight to the remote source. Products are read from local storage, which only
 * getProductList fills. The native purchase payload lives only in memory on this instance.
 */
class ProductRepositoryImpl(
    private val remote: ProductRemote,
    private val local: ProductLocalDataSource
) : TravelApi {
    /**
     * These calls forward their argument to the remote source and return its success or
     * AppException as received, with nothing cached.
     */
    override suspend fun calculatePremium(payload: CalculatePremiumPayload): Either<AppException, List<PolicyPlan>> = remote.calculatePremium(payload)
    override suspend fun getQuickQuote(data: QuickComputeData): Either<AppException, Covid19Coverage> = remote.getQuickQuote(data)
    override suspend fun getTravelHistory(): Either<AppException, List<TravelHistory>> = remote.getTravelHistory()
    override suspend fun getPromoCode(): Either<AppException, TravelPromoCode> = remote.getPromoCode()
    override suspend fun getTravellers(travelID: String): Either<AppException, List<Traveller>> = remote.getTravellers(travelID)
    override suspend fun checkDuplicateNric(payload: CheckDuplicateNricPayload): Either<AppException, CheckDuplicateNric> = remote.checkDuplicateNric(payload)
    override suspend fun verifyPromoCode(payload: VerifyPromoCodePayload): Either<AppException, Discount> = remote.verifyPromoCode(payload)
    override suspend fun getPlanTable(): Either<AppException, TravelPlanTable> = remote.getPlanTable()
    override suspend fun getTravelStructure(): Either<AppException, TravelStructure> = remote.getTravelStructure()
    override suspend fun saveQuote(payload: SaveQuoteTravelPayload): Either<AppException, SaveQuote> = remote.saveQuote(payload)
    override suspend fun getPageContent(payload: TravelContentPayload): Either<AppException, TravelPageContent> = remote.getPageContent(payload)
    override suspend fun updateQuote(payload: SaveQuoteTravelPayload): Either<AppException, SaveQuote> = remote.updateQuote(payload)
    override suspend fun getCovid19Content(): Either<AppException, TravelCovid19Content> = remote.getCovid19Content()
    override suspend fun generateTransactionId(payload: GenerateTransactionIdPayload): Either<AppException, TransactionAndOrderId> = remote.generateTransactionId(payload)

    /**
     * "all" in any letter case, such as "ALL", reads every stored product. Any other string, the
     * empty one included, is used as a category filter on the local store.
     */
    override fun getProducts(category: String): Flow<List<Product>> =
        if (category.equals("all", ignoreCase = true)) local.getAllProducts()
        else local.getProducts(category)

    override suspend fun purchaseNativeTravel(payload: TofaNativeTravelPayload): Either<AppException, Tofa> =
        remote.purchaseNativeTravel(payload)

    override suspend fun getRiderContents(): Either<AppException, List<RiderContent>> = remote.getRiderContents()

    /**
     * Builds a Trustpilot result from two remote calls: the rating first, then a star text looked
     * up by the star score.
     */
    override suspend fun getTrustPilot(): Either<AppException, TrustPilot> {
        val result = remote.getTrustPilot()
        // A failed rating call is returned at once, and the star text is never requested.
        val trust = when (result) {
            is Either.Left -> return result
            is Either.Right -> result.value
        }
        // Whole scores of 5, 4 and 3 become "5", "4" and "3". Any other score keeps its Double
        // text, so 4.5 gives "4.5" and 2.0 gives "2.0".
        val count = when (val stars = trust.score.stars) {
            5.0 -> "5"; 4.0 -> "4"; 3.0 -> "3"; else -> stars.toString()
        }
        // Without the star text the plain Trustpilot result is returned.
        return when (val text = remote.getStartText(count)) {
            is Either.Left -> result
            is Either.Right -> Either.Right(trust.copy(startText = text.value))
        }
    }

    /**
     * Returns the fetched result unchanged. Only on success does it save the list locally first,
     * so a failed fetch leaves previously stored products in place.
     */
    override suspend fun getProductList(): Either<AppException, List<Product>> =
        remote.fetchProductsEither().also { result ->
            result.fold(
                { },
                { local.saveProducts(it) }
            )
        }

    /**
     * Stays null until createNativePurchase runs. Until then getPlanPrice and getNativeSettings
     * do nothing.
     */
    private var cachedPayload: NativePurchasePayload? = null
    /**
     * Replaces the cached payload with a copy that sets both policyPlan and uiPolicyPlan to the
     * given plan. Nothing is returned or fetched.
     */
    override fun getPlanPrice(plan: PolicyPlan) {
        cachedPayload = cachedPayload?.copy(policyPlan = plan, uiPolicyPlan = plan)
    }
    /**
     * Returns the payload last set by createNativePurchase, with any later edits, or a CustomError
     * Left if none has been set.
     */
    override fun getTravelConfig(): Either<AppException, NativePurchasePayload> =
        cachedPayload?.let { Either.Right(it) } ?: Either.Left(AppException.CustomError("no cached: travel-payload"))
    /**
     * Overwrites any earlier payload, so edits made through getPlanPrice or getNativeSettings only
     * persist if they come after this call.
     */
    override fun createNativePurchase(payload: NativePurchasePayload) {
        cachedPayload = payload
    }

    /**
     * Stores the flag as isAppliedCovid19 on a copy of the cached payload.
     */
    override fun getNativeSettings(enabled: Boolean) {
        cachedPayload = cachedPayload?.copy(isAppliedCovid19 = enabled)
    }
}
