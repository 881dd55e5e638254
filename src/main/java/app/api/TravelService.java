/*
 * Drives the travel-insurance purchase flow as suspending Retrofit calls: structure and plan
 * tables, premium quotes, promo codes, NRIC duplicate checks, quote saving and confirmation, and
 * guest payment transactions. Most calls hit /v1/policy and return the server's FwdResponse
 * wrapper, while request payloads come from the domain model types. Two calls go to an outside
 * rating service by absolute URL and return that service's own response types without the wrapper.
 */
package app.api;

import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload;
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload;
import co.obsatix.domain.models.product.travel.payload.CheckDuplicateNricPayload;
import co.obsatix.domain.models.product.travel.payload.Discount;
import co.obsatix.domain.models.product.travel.payload.QuickComputeData;
import co.obsatix.domain.models.product.travel.payload.SaveQuoteTravelPayload;
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload;
import co.obsatix.domain.models.product.travel.payload.TravelContentPayload;
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload;

import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.customer.payment.TransactionAndOrderIdData;
import com.belrelin.data.model.response.product.ProductData;
import com.belrelin.data.model.response.product.travel.CheckDuplicateNricData;
import com.belrelin.data.model.response.product.travel.Covid19CoverageData;
import com.belrelin.data.model.response.product.travel.PolicyPlanData;
import com.belrelin.data.model.response.product.travel.RiderContentResponse;
import com.belrelin.data.model.response.product.travel.SaveQuoteData;
import com.belrelin.data.model.response.product.travel.TofaData;
import com.belrelin.data.model.response.product.travel.TravelCovid19ContentData;
import com.belrelin.data.model.response.product.travel.TravelHistoryData;
import com.belrelin.data.model.response.product.travel.TravelPageContentData;
import com.belrelin.data.model.response.product.travel.TravelPlanTableData;
import com.belrelin.data.model.response.product.travel.TravelPromoCodeData;
import com.belrelin.data.model.response.product.travel.TravelStructureData;
import com.belrelin.data.model.response.product.trustpilot.StartTextData;
import com.belrelin.data.model.response.product.trustpilot.TrustPilotData;
import com.belrelin.data.model.response.saved.traveller.SavedTravellerData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TravelService {

    /**
     * Plain GET with no parameters, returning the travel structure inside the wrapper.
     */
    @GET("/v1/policy/GetTravelStructure")
    Object getTravelStructure(Continuation<? super Response<FwdResponse<TravelStructureData>>> continuation);

    /**
     * Returns one PolicyPlanData per priced plan, as a list inside the wrapper.
     */
    @POST("/v1/policy/NativeTravelCalculatePremium")
    Object calculatePremium(
            @Body CalculatePremiumPayload calculatePremiumRequest,
            Continuation<? super Response<FwdResponse<List<PolicyPlanData>>>> continuation);

    /**
     * The COVID-19 quote takes a QuickComputeData body instead of the regular payload and returns
     * a single Covid19CoverageData rather than a list.
     */
    @POST("/v1/policy/NativeTravelCovid19calculatepremium")
    Object calculateCovid19Premium(
        @Body QuickComputeData calculatePremiumRequest,
                    Continuation<? super Response<FwdResponse<Covid19CoverageData>>> continuation);

    /**
     * confirmQuote and saveQuote send the same SaveQuoteTravelPayload and get SaveQuoteData back.
     * Only the path tells the server whether to confirm or save.
     */
    @POST("/v1/policy/NativeTravelConfirmQuote")
    Object confirmQuote(
            @Body SaveQuoteTravelPayload saveQuoteRequest,
            Continuation<? super Response<FwdResponse<SaveQuoteData>>> continuation);

    @GET("/v1/policy/GetNativeTravelHistory")
    Object getTravelHistory(
            Continuation<? super Response<FwdResponse<List<TravelHistoryData>>>>  continuation);

    @GET("/v1/policy/GetNativeTravelPromoCode")
    Object getTravelPromoCode(
            Continuation<? super Response<FwdResponse<TravelPromoCodeData>>>  continuation);

    /**
     * id fills the {id} segment, and a null id throws IllegalArgumentException. The answer is a
     * list of SavedTravellerData.
     */
    @GET("/v1/policy/GetNativeTravelHistoryDetail/{id}")
    Object getTravelHistoryDetail(
            @Path("id") String id,
            Continuation<? super Response<FwdResponse<List<SavedTravellerData>>>>  continuation);

    @GET("/v1/policy/GetNativeTravelRiders")
    Object getTravelRiders(
            Continuation<? super Response<FwdResponse<RiderContentResponse>>>  continuation);

    /**
     * The duplicate check posts CheckDuplicateNricPayload and reports through
     * CheckDuplicateNricData.
     */
    @POST("/v1/policy/CheckNativeTravelNricDuplicates")
    Object checkDuplicateNric(
            @Body CheckDuplicateNricPayload duplicateNricData,
            Continuation<? super Response<FwdResponse<CheckDuplicateNricData>>>  continuation);


    /**
     * The answer type is Discount from the domain package rather than a response model, so the
     * domain object is filled straight from the wrapper.
     */
    @POST("/v1/policy/NativeTravelVerifyAndValidatePromoCode")
    Object verifyPromoCode(
            @Body VerifyPromoCodePayload verifyPromoCodeRequest,
            Continuation<? super Response<FwdResponse<Discount>>> continuation);

    @GET("/v1/policy/GetNativeTravelPlanTable")
    Object getTravelPlanTable(Continuation<? super Response<FwdResponse<TravelPlanTableData>>> continuation);

    /**
     * Shares the /v1/product prefix with getProducts instead of /v1/policy.
     */
    @POST("/v1/product/pagecontentnewbusiness")
    Object getTravelPageContent(
            @Body TravelContentPayload travelContentRequest,
            Continuation<? super Response<FwdResponse<TravelPageContentData>>> continuation);

    /**
     * Sends the same payload type as confirmQuote; callers choose between them by path only.
     */
    @POST("/v1/policy/NativeTravelSaveQuote")
    Object saveQuote(
            @Body SaveQuoteTravelPayload saveQuoteRequest,
            Continuation<? super Response<FwdResponse<SaveQuoteData>>> continuation);

    @GET("/v1/policy/GetNativeTravelCovid19Coverage")
    Object getTravelCovid19Coverage(
            Continuation<? super Response<FwdResponse<TravelCovid19ContentData>>> continuation);

    /**
     * GET with no parameters, returning a list of ProductData.
     */
    @GET("/v1/product")
    Object getProducts(
            Continuation<? super Response<FwdResponse<List<ProductData>>>>  continuation);

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this call. rating
     * fills the last path segment, and the body is StartTextData with no FwdResponse wrapper.
     */
    @GET("https://api.trustpilot.com/v1/resources/strings/stars/{rating}")
    Object getTrustPilotStars(
            @Path("rating") String rating,
            Continuation<? super Response<StartTextData>>  continuation);

    /**
     * Also absolute, with its query string fixed in the annotation, so the call takes no
     * parameters and returns TrustPilotData directly.
     */
    @GET("https://api.trustpilot.com/v1/business-units/YOUR_BUSINESS_UNIT_ID?apikey=YOUR_API_KEY")
    Object getTrustPilotBusinessUnit(
            Continuation<? super Response<TrustPilotData>>  continuation);

    /**
     * Posts a TofaNativeTravelPayload and gets TofaData back inside the wrapper.
     */
    @POST("/v1/policy/NativeTravelTofaAndClientFCheck")
    Object checkTofaAndClientF(
            @Body TofaNativeTravelPayload payload,
            Continuation<? super Response<FwdResponse<TofaData>>> continuation);

    /**
     * The transaction id and order id arrive together in one TransactionAndOrderIdData.
     */
    @POST("/v1/policy/payment/GenerateTransactionForGuestUser")
    Object generateGuestTransaction(
            @Body GenerateTransactionIdPayload requestData,
            Continuation<? super Response<FwdResponse<TransactionAndOrderIdData>>> continuation);

}
