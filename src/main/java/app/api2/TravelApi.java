/*
 * Declares the travel product calls: page and structure content, plan tables and riders, premium
 * calculation and quick quotes, promo codes, NRIC duplicate checks, saving and updating quotes,
 * transaction ids and native purchase. Most are suspend-style and pass an Either of AppException
 * or value to the continuation. getProducts returns a Flow of product lists, getTravelConfig
 * returns an Either directly, and three methods are void.
 */
package app.api2;

import kotlinx.coroutines.flow.Flow;

import app.errors.AppException;
import util.either.Either;


import kotlin.coroutines.Continuation;


import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload;
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId;
import co.obsatix.domain.models.product.Product;
import co.obsatix.domain.models.product.travel.CheckDuplicateNric;
import co.obsatix.domain.models.product.travel.Covid19Coverage;
import co.obsatix.domain.models.product.travel.NativePurchasePayload;
import co.obsatix.domain.models.product.travel.PolicyPlan;
import co.obsatix.domain.models.product.travel.RiderContent;
import co.obsatix.domain.models.product.travel.SaveQuote;
import co.obsatix.domain.models.product.travel.Tofa;
import co.obsatix.domain.models.product.travel.TravelCovid19Content;
import co.obsatix.domain.models.product.travel.TravelHistory;
import co.obsatix.domain.models.product.travel.TravelPageContent;
import co.obsatix.domain.models.product.travel.TravelPlanTable;
import co.obsatix.domain.models.product.travel.TravelPromoCode;
import co.obsatix.domain.models.product.travel.TravelStructure;
import co.obsatix.domain.models.product.travel.Traveller;
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload;
import co.obsatix.domain.models.product.travel.payload.CheckDuplicateNricPayload;
import co.obsatix.domain.models.product.travel.payload.Discount;
import co.obsatix.domain.models.product.travel.payload.QuickComputeData;
import co.obsatix.domain.models.product.travel.payload.SaveQuoteTravelPayload;
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload;
import co.obsatix.domain.models.product.travel.payload.TravelContentPayload;
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload;
import co.obsatix.domain.models.product.trustpilot.TrustPilot;

import java.util.List;

/**
 * Provides travel product retrieval and quote/purchase orchestration.
 */
public interface TravelApi {
    /**
     * Yields the transaction and order id on success.
     */
    Object purchaseNativeTravel(TofaNativeTravelPayload tofaNativeTravelPayload, Continuation<? super Either<? extends AppException, Tofa>> continuation);
    /**
     * updateQuote and saveQuote share the SaveQuoteTravelPayload argument and the SaveQuote
     * result. A caller switching between them changes only the method called.
     */
    Object updateQuote(SaveQuoteTravelPayload travelPayload, Continuation<? super Either<? extends AppException, SaveQuote>> continuation);
    Object saveQuote(SaveQuoteTravelPayload travelPayload, Continuation<? super Either<? extends AppException, SaveQuote>> continuation);
    Object checkDuplicateNric(CheckDuplicateNricPayload checkDuplicateNricPayload, Continuation<? super Either<? extends AppException, CheckDuplicateNric>> continuation);
    Object getPageContent(TravelContentPayload travelContentPayload, Continuation<? super Either<? extends AppException, TravelPageContent>> continuation);
    Object getTravelHistory(Continuation<? super Either<? extends AppException, ? extends List<TravelHistory>>> continuation);
    /**
     * Yields a list of PolicyPlan, the same type getPlanPrice takes, so any plan from this list
     * can be passed to it.
     */
    Object calculatePremium(CalculatePremiumPayload calculatePremiumPayload, Continuation<? super Either<? extends AppException, ? extends List<PolicyPlan>>> continuation);
    /**
     * Takes QuickComputeData and yields a single Covid19Coverage, not a PolicyPlan list as
     * calculatePremium does.
     */
    Object getQuickQuote(QuickComputeData quickComputeData, Continuation<? super Either<? extends AppException, Covid19Coverage>> continuation);
    /**
     * Yields a Discount for the given payload. getPromoCode takes no argument and yields a
     * TravelPromoCode instead.
     */
    Object verifyPromoCode(VerifyPromoCodePayload verifyPromoCodePayload, Continuation<? super Either<? extends AppException, Discount>> continuation);
    Object getPlanTable(Continuation<? super Either<? extends AppException, TravelPlanTable>> continuation);
    Object getTravelStructure(Continuation<? super Either<? extends AppException, TravelStructure>> continuation);
    Object getCovid19Content(Continuation<? super Either<? extends AppException, TravelCovid19Content>> continuation);
    Object getRiderContents(Continuation<? super Either<? extends AppException, ? extends List<RiderContent>>> continuation);
    /**
     * Takes a quoteId string and yields the list of Traveller for it.
     */
    Object getTravellers(String quoteId, Continuation<? super Either<? extends AppException, ? extends List<Traveller>>> continuation);
    Object getPromoCode(Continuation<? super Either<? extends AppException, TravelPromoCode>> continuation);
    Object generateTransactionId(GenerateTransactionIdPayload generateTransactionIdPayload, Continuation<? super Either<? extends AppException, TransactionAndOrderId>> continuation);
    Object getTrustPilot(Continuation<? super Either<? extends AppException, TrustPilot>> continuation);
    /**
     * Returns a Flow rather than suspending, and its elements are plain List<Product> with no
     * Either, so the element type carries no error value.
     */
    Flow<List<Product>> getProducts(String productType);
    /**
     * Void with no continuation. A PolicyPlan goes in and nothing comes back from the call itself.
     */
    void getPlanPrice(PolicyPlan policyPlan);
    /**
     * Takes the same NativePurchasePayload type that getTravelConfig yields on success.
     */
    void createNativePurchase(NativePurchasePayload nativePurchasePayload);
    /**
     * The refresh flag is passed through as given. Like getPlanPrice and createNativePurchase, it
     * returns nothing.
     */
    void getNativeSettings(boolean refresh);
    /**
     * Returns the Either directly with no continuation, so it does not suspend.
     */
    Either<AppException, NativePurchasePayload> getTravelConfig();
    /**
     * One-shot counterpart to getProducts that takes no productType argument.
     */
    Object getProductList(Continuation<? super Either<? extends AppException, ? extends List<Product>>> continuation);
}
