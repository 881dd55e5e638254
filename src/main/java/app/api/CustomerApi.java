/*
 * Declares customer-account endpoints: profile and name change, postal-code lookup, referral link,
 * history and payout details, saved travellers, saved and stored cards, payment session and
 * transaction calls, and file upload. Every call is a Kotlin suspend function whose reply is
 * wrapped in FwdResponse. Request bodies come from two sources: a request-model package and
 * payload classes in a separate domain package. The traveller-changing calls reply with the same
 * traveller list type that getSavedTravellers returns. The saved-card changing calls likewise
 * reply with the list type that getSavedCards returns.
 */
package app.api;

import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload;
import co.obsatix.domain.models.customer.payment.payload.PaymentInquiryTransactionPayload;
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload;
import co.obsatix.domain.models.customer.traveller.SaveTravellerPayload;

import com.belrelin.data.model.request.customer.profile.update.ChangeNameRequest;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.auth.ProfileData;
import com.belrelin.data.model.response.customer.payment.PaymentInquiryTransactionData;
import com.belrelin.data.model.response.customer.payment.PaymentSessionData;
import com.belrelin.data.model.response.customer.payment.TransactionAndOrderIdData;
import com.belrelin.data.model.response.customer.paynow.PayNowData;
import com.belrelin.data.model.response.customer.policy.AddressData;
import com.belrelin.data.model.response.customer.referral.ReferralHistoryData;
import com.belrelin.data.model.response.customer.referral.ReferralLinkData;
import com.belrelin.data.model.response.payment.CreditCardData;
import com.belrelin.data.model.response.payment.SavedCardData;
import com.belrelin.data.model.response.saved.traveller.SavedTravellerData;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomerApi {

    @GET("/v1/customer/referralLink")
    Object getReferralLink(Continuation<? super Response<FwdResponse<ReferralLinkData>>> continuation);

    /**
     * Sits under the /v1/policy/payment prefix, not /v1/customer, as do generateMpgsTransactionId,
     * getCyberCoverage and inquirePayment.
     */
    @GET("/v1/policy/payment/MPGSGetSession")
    Object getPaymentSession(Continuation<? super Response<FwdResponse<PaymentSessionData>>> continuation);

    /**
     * The postal code goes in the query string, and a null value omits the parameter.
     */
    @GET("/v1/customer/validatePostalCode")
    Object validatePostalCode(@Query("postalCode") String postalCode,
            Continuation<? super Response<FwdResponse<AddressData>>> continuation);

    /**
     * A read done with POST and no body, so Retrofit sends an empty body; getReferralHistory and
     * getProfile work the same way.
     */
    @POST("/v1/customer/creditCard")
    Object getCreditCards(Continuation<? super Response<FwdResponse<List<CreditCardData>>>> continuation);

    @POST("/v1/policy/payment/MPGSGenerateTransaction")
    Object generateMpgsTransactionId(@Body GenerateTransactionIdPayload request,
            Continuation<? super Response<FwdResponse<TransactionAndOrderIdData>>> continuation);

    /**
     * The payload is a single Double inside FwdResponse.
     */
    @GET("/v1/policy/payment/CyberGetCoverage")
    Object getCyberCoverage(Continuation<? super Response<FwdResponse<Double>>> continuation);

    @POST("/v1/policy/payment/CyberInquiry")
    Object inquirePayment(@Body PaymentInquiryTransactionPayload request,
            Continuation<? super Response<FwdResponse<PaymentInquiryTransactionData>>> continuation);

    /**
     * Sends a part named data and then each element of parts as its own part, in list order. Those
     * elements carry their own names and headers, and an empty list sends only the data part.
     */
    @Multipart
    @POST("/v1/customer/updateV2")
    Object updateCustomer(@Part("data") RequestBody data,
            @Part List<MultipartBody.Part> parts, Continuation<? super Response<FwdResponse<Object>>> continuation);

    /**
     * Sends the file part as given, a docType part, and one separate part named policies for each
     * element of policyId.
     */
    @Multipart
    @POST("/v1/customer/uploadFile")
    Object uploadFile(@Part MultipartBody.Part file,
            @Part("docType") RequestBody docType,
            @Part("policies") List<RequestBody> policyId,
            Continuation<? super Response<FwdResponse<String>>> continuation);

    @GET("/v1/policy/GetNativeTravelSavedTraveller")
    Object getSavedTravellers(Continuation<? super Response<FwdResponse<List<SavedTravellerData>>>> continuation);

    @POST("/v1/policy/SaveTraveller")
    Object saveTraveller(@Body SaveTravellerPayload request,
            Continuation<? super Response<FwdResponse<List<SavedTravellerData>>>> continuation);

    /**
     * The body is the id list itself, serialized by the converter, and the reply has the same
     * traveller list type as getSavedTravellers.
     */
    @POST("/v1/policy/DeleteSavedTraveller")
    Object deleteSavedTravellers(@Body List<String> ids,
            Continuation<? super Response<FwdResponse<List<SavedTravellerData>>>> continuation);

    @POST("/v1/customer/referralHistory")
    Object getReferralHistory(Continuation<? super Response<FwdResponse<ReferralHistoryData>>> continuation);

    @POST("/v1/customer/profile")
    Object getProfile(Continuation<? super Response<FwdResponse<ProfileData>>> continuation);

    @GET("/v1/customer/referral/paynow")
    Object getReferralPayNow(Continuation<? super Response<FwdResponse<PayNowData>>> continuation);

    @POST("/v1/customer/referral/updatePayNow")
    Object updatePayNow(@Body UpdatePayNowPayload request, Continuation<? super Response<FwdResponse<Object>>> continuation);

    /**
     * sourceID replaces {idkey} in the path, URL-encoded. A null value makes Retrofit throw before
     * sending.
     */
    @POST("/v1/customer/RemoveSavedCards/{idkey}")
    Object removeSavedCard(@Path("idkey") String sourceID,
            Continuation<? super Response<FwdResponse<List<SavedCardData>>>> continuation);

    @GET("/v1/customer/GetSavedCards")
    Object getSavedCards(Continuation<? super Response<FwdResponse<List<SavedCardData>>>> continuation);

    /**
     * Uses the same {idkey} substitution as removeSavedCard and also replies with the saved-card
     * list.
     */
    @POST("/v1/customer/SetDefaultSavedCards/{idkey}")
    Object setDefaultSavedCard(@Path("idkey") String sourceID,
            Continuation<? super Response<FwdResponse<List<SavedCardData>>>> continuation);

    /**
     * A separate route from removeSavedCard: it takes a card token in the path and returns an
     * untyped payload.
     */
    @POST("/v1/customer/removeCard/{cardToken}")
    Object removeCard(@Path("cardToken") String token, Continuation<? super Response<FwdResponse<Object>>> continuation);

    @POST("/v1/customer/changeName")
    Object changeName(@Body ChangeNameRequest body, Continuation<? super Response<FwdResponse<Object>>> continuation);
}
