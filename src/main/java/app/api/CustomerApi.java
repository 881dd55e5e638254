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

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Body;
import app.net.http.Get;
import app.net.http.Multipart;
import app.net.http.Part;
import app.net.http.Path;
import app.net.http.Post;
import app.net.http.Query;

public interface CustomerApi {

    @Get("/v1/customer/referralLink")
    Object getReferralLink(Continuation2<? super HttpResponse<FwdResponse<ReferralLinkData>>> continuation);

    /**
     * The payment session, transaction and coverage endpoints use /v1/policy paths although they
     * are declared here.
     */
    @Get("/v1/policy/payment/MPGSGetSession")
    Object getPaymentSession(Continuation2<? super HttpResponse<FwdResponse<PaymentSessionData>>> continuation);

    @Get("/v1/customer/validatePostalCode")
    Object validatePostalCode(@Query("postalCode") String postalCode,
            Continuation2<? super HttpResponse<FwdResponse<AddressData>>> continuation);

    /**
     * The card list is fetched with a POST that has no body.
     */
    @Post("/v1/customer/creditCard")
    Object getCreditCards(Continuation2<? super HttpResponse<FwdResponse<List<CreditCardData>>>> continuation);

    /**
     * A single response carries both the transaction id and the order id.
     */
    @Post("/v1/policy/payment/MPGSGenerateTransaction")
    Object generateMpgsTransactionId(@Body GenerateTransactionIdPayload request,
            Continuation2<? super HttpResponse<FwdResponse<TransactionAndOrderIdData>>> continuation);

    @Get("/v1/policy/payment/CyberGetCoverage")
    Object getCyberCoverage(Continuation2<? super HttpResponse<FwdResponse<Double>>> continuation);

    @Post("/v1/policy/payment/CyberInquiry")
    Object inquirePayment(@Body PaymentInquiryTransactionPayload request,
            Continuation2<? super HttpResponse<FwdResponse<PaymentInquiryTransactionData>>> continuation);

    /**
     * This is a multipart request made of the named "data" part plus every entry of parts.
     */
    @Multipart
    @Post("/v1/customer/updateV2")
    Object updateCustomer(@Part("data") RequestBody data,
            @Part List<MultipartBody.Part> parts, Continuation2<? super HttpResponse<FwdResponse<Object>>> continuation);

    /**
     * Each policy id is passed as its own RequestBody under the "policies" part name, alongside
     * the file and docType.
     */
    @Multipart
    @Post("/v1/customer/uploadFile")
    Object uploadFile(@Part MultipartBody.Part file,
            @Part("docType") RequestBody docType,
            @Part("policies") List<RequestBody> policyId,
            Continuation2<? super HttpResponse<FwdResponse<String>>> continuation);

    @Get("/v1/policy/GetNativeTravelSavedTraveller")
    Object getSavedTravellers(Continuation2<? super HttpResponse<FwdResponse<List<SavedTravellerData>>>> continuation);

    /**
     * Saving a traveller returns the same list type as getSavedTravellers.
     */
    @Post("/v1/policy/SaveTraveller")
    Object saveTraveller(@Body SaveTravellerPayload request,
            Continuation2<? super HttpResponse<FwdResponse<List<SavedTravellerData>>>> continuation);

    /**
     * The body is a plain list of traveller ids, and the response is a saved-traveller list.
     */
    @Post("/v1/policy/DeleteSavedTraveller")
    Object deleteSavedTravellers(@Body List<String> ids,
            Continuation2<? super HttpResponse<FwdResponse<List<SavedTravellerData>>>> continuation);

    /**
     * Referral history and profile are read-only lookups sent as POST with no body.
     */
    @Post("/v1/customer/referralHistory")
    Object getReferralHistory(Continuation2<? super HttpResponse<FwdResponse<ReferralHistoryData>>> continuation);

    @Post("/v1/customer/profile")
    Object getProfile(Continuation2<? super HttpResponse<FwdResponse<ProfileData>>> continuation);

    @Get("/v1/customer/referral/paynow")
    Object getReferralPayNow(Continuation2<? super HttpResponse<FwdResponse<PayNowData>>> continuation);

    @Post("/v1/customer/referral/updatePayNow")
    Object updatePayNow(@Body UpdatePayNowPayload request, Continuation2<? super HttpResponse<FwdResponse<Object>>> continuation);

    /**
     * The card id fills the {idkey} path segment, and the call returns a list of saved cards.
     * setDefaultSavedCard works the same way.
     */
    @Post("/v1/customer/RemoveSavedCards/{idkey}")
    Object removeSavedCard(@Path("idkey") String sourceID,
            Continuation2<? super HttpResponse<FwdResponse<List<SavedCardData>>>> continuation);

    @Get("/v1/customer/GetSavedCards")
    Object getSavedCards(Continuation2<? super HttpResponse<FwdResponse<List<SavedCardData>>>> continuation);

    @Post("/v1/customer/SetDefaultSavedCards/{idkey}")
    Object setDefaultSavedCard(@Path("idkey") String sourceID,
            Continuation2<? super HttpResponse<FwdResponse<List<SavedCardData>>>> continuation);

    @Post("/v1/customer/removeCard")
    Object removeCard(@Path("cardToken") String token, Continuation2<? super HttpResponse<FwdResponse<Object>>> continuation);

    @Post("/v1/customer/changeName")
    Object changeName(@Body ChangeNameRequest body, Continuation2<? super HttpResponse<FwdResponse<Object>>> continuation);
}
