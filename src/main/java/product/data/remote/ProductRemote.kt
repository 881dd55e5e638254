/*
 * Declares the suspending calls for the travel product's backend: premiums, quotes, travellers,
 * promo codes, page content, payment ids, Trustpilot and the product list. Each call returns an
 * Either with an AppException on one side and the domain model on the other, so callers handle a
 * failure as a value rather than by catching it.
 */
package product.data.remote

import app.errors.AppException
import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId
import co.obsatix.domain.models.product.Product
import co.obsatix.domain.models.product.travel.CheckDuplicateNric
import co.obsatix.domain.models.product.travel.Covid19Coverage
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
import co.obsatix.domain.models.product.trustpilot.StartText
import co.obsatix.domain.models.product.trustpilot.TrustPilot
import util.either.Either

/**
 * The travel product backend as the product repository reads it; ProductRemoteImpl is the
 * Retrofit-backed implementation.
 */
interface ProductRemote {
    /**
     * Yields every plan priced for one payload, as a list.
     */
    suspend fun calculatePremium(payload: CalculatePremiumPayload): Either<AppException, List<PolicyPlan>>
    /**
     * Prices from QuickComputeData alone and yields the Covid-19 coverage.
     */
    suspend fun getQuickQuote(coverageData: QuickComputeData): Either<AppException, Covid19Coverage>
    /**
     * Takes no input and yields the past travel records as a list.
     */
    suspend fun getTravelHistory(): Either<AppException, List<TravelHistory>>
    suspend fun getPromoCode(): Either<AppException, TravelPromoCode>
    /**
     * Looks up the travellers attached to one travel id.
     */
    suspend fun getTravellers(travelId: String): Either<AppException, List<Traveller>>
    /**
     * Checks the NRICs in the payload for duplicates and yields the check result.
     */
    suspend fun checkDuplicateNric(checkDuplicateNricPayload: CheckDuplicateNricPayload): Either<AppException, CheckDuplicateNric>
    /**
     * Yields the Discount that a verified promo code gives.
     */
    suspend fun verifyPromoCode(verifyPromoCodePayload: VerifyPromoCodePayload): Either<AppException, Discount>
    suspend fun getPlanTable(): Either<AppException, TravelPlanTable>
    /**
     * Yields the travel structure with no input.
     */
    suspend fun getTravelStructure(): Either<AppException, TravelStructure>
    /**
     * Takes the same payload type as updateQuote, so a caller can send one payload to either call.
     */
    suspend fun saveQuote(saveQuotePayload: SaveQuoteTravelPayload): Either<AppException, SaveQuote>
    /**
     * Takes a TravelContentPayload and yields the travel page content.
     */
    suspend fun getPageContent(saveQuotePayload: TravelContentPayload): Either<AppException, TravelPageContent>
    suspend fun updateQuote(payload: SaveQuoteTravelPayload): Either<AppException, SaveQuote>
    suspend fun getCovid19Content(): Either<AppException, TravelCovid19Content>
    /**
     * Yields the transaction id and the order id together, in one result.
     */
    suspend fun generateTransactionId(generateTransactionIdPayload: GenerateTransactionIdPayload): Either<AppException, TransactionAndOrderId>

    /** The TOFA and client check of one traveller. */
    suspend fun purchaseNativeTravel(tofaNativeTravelPayload: TofaNativeTravelPayload): Either<AppException, Tofa>
    /**
     * Yields the rider contents as a list.
     */
    suspend fun getRiderContents(): Either<AppException, List<RiderContent>>
    suspend fun getTrustPilot(): Either<AppException, TrustPilot>

    /** The Trustpilot star text for a rating such as "4" or "4.5". */
    suspend fun getStartText(productId: String): Either<AppException, StartText>
    /**
     * Yields every product as a list, with the same Either wrapping as the travel calls.
     */
    suspend fun fetchProductsEither(): Either<AppException, List<Product>>
}
