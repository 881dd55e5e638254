/*
 * Declares the consultation endpoints: searching for a doctor, checking, cancelling or expiring
 * that search, looking up and validating symptoms, joining a call, reading consult details,
 * getting delivery options, buying a prescription, emailing a document and rating. Unlike most
 * other interfaces here, no reply is wrapped in FwdResponse; each response body is the bare model.
 * Every call is a Kotlin suspend function taking one request object as its body.
 */
package app.api;

import com.belrelin.data.model.request.consult.CancelSearchRequest;
import com.belrelin.data.model.request.consult.CommonSymptomsRequest;
import com.belrelin.data.model.request.consult.ExpireSearchRequest;
import com.belrelin.data.model.request.consult.GetConsultDetailRequest;
import com.belrelin.data.model.request.consult.GetDeliveryOptionsRequest;
import com.belrelin.data.model.request.consult.JoinCallRequest;
import com.belrelin.data.model.request.consult.PurchasePrescriptionRequest;
import com.belrelin.data.model.request.consult.RateConsultRequest;
import com.belrelin.data.model.request.consult.RetrieveDocumentRequest;
import com.belrelin.data.model.request.consult.ValidateSymptomsRequest;
import com.belrelin.data.model.request.consult.checksearchstatus.CheckSearchStatusRequest;
import com.belrelin.data.model.request.consult.searchgp.SearchForGPRequest;
import com.belrelin.data.model.response.consult.CommonSymptomsResponse;
import com.belrelin.data.model.response.consult.DeliveryOptionsResponse;
import com.belrelin.data.model.response.consult.JoinCallResponse;
import com.belrelin.data.model.response.consult.PurchasePrescriptionResponse;
import com.belrelin.data.model.response.consult.ValidateSymptomsResponse;
import com.belrelin.data.model.response.consult.checksearchstatus.CheckSearchStatusResponse;
import com.belrelin.data.model.response.consult.detail.ConsultDetailResponse;
import com.belrelin.data.model.response.consult.searchgp.SearchForGPResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConsultApi {

    @POST("/v1/doctorAnywhere/consult/searchForGP")
    Object searchForGp(@Body SearchForGPRequest request, Continuation<? super Response<SearchForGPResponse>> continuation);

    /**
     * Shares its request and response types with searchForGp and differs only in path.
     */
    @POST("/v1/doctorAnywhere/consult/searchForTravelGP")
    Object searchForTravelGp(@Body SearchForGPRequest request, Continuation<? super Response<SearchForGPResponse>> continuation);

    /**
     * Uses a request type of its own rather than the search request.
     */
    @POST("/v1/doctorAnywhere/consult/checkSearchStatus")
    Object checkSearchStatus(@Body CheckSearchStatusRequest request, Continuation<? super Response<CheckSearchStatusResponse>> continuation);

    /**
     * The response body is read as a bare Integer instead of a model object, and expireSearch has
     * the same shape.
     */
    @POST("/v1/doctorAnywhere/consult/cancelSearch")
    Object cancelSearch(@Body CancelSearchRequest request, Continuation<? super Response<Integer>> continuation);

    @POST("/v1/doctorAnywhere/consult/expireSearch")
    Object expireSearch(@Body ExpireSearchRequest request, Continuation<? super Response<Integer>> continuation);

    /**
     * Even this read is a POST with a body; validateSymptoms follows the same pattern.
     */
    @POST("/v1/doctorAnywhere/consult/getCommonSymptoms")
    Object getCommonSymptoms(@Body CommonSymptomsRequest request, Continuation<? super Response<CommonSymptomsResponse>> continuation);

    @POST("/v1/doctorAnywhere/consult/validateSymptoms")
    Object validateSymptoms(@Body ValidateSymptomsRequest request, Continuation<? super Response<ValidateSymptomsResponse>> continuation);

    @POST("/v1/doctorAnywhere/consult/joinCall")
    Object joinCall(@Body JoinCallRequest request, Continuation<? super Response<JoinCallResponse>> continuation);

    /**
     * Fetches details with a POST body rather than a GET with query parameters.
     */
    @POST("/v1/doctorAnywhere/consult/getConsultDetails")
    Object getConsultDetails(@Body GetConsultDetailRequest request, Continuation<? super Response<ConsultDetailResponse>> continuation);

    @POST("/v1/doctorAnywhere/consult/getDeliveryOptions")
    Object getDeliveryOptions(@Body GetDeliveryOptionsRequest request, Continuation<? super Response<DeliveryOptionsResponse>> continuation);

    @POST("/v1/doctorAnywhere/consult/purchasePrescription")
    Object purchasePrescription(@Body PurchasePrescriptionRequest request, Continuation<? super Response<PurchasePrescriptionResponse>> continuation);

    /**
     * Response<Object> leaves the body type open, so the converter decides what object, if any, it
     * becomes; rateConsult is the same.
     */
    @POST("/v1/doctorAnywhere/consult/emailDocument")
    Object emailDocument(@Body RetrieveDocumentRequest request, Continuation<? super Response<Object>> continuation);

    @POST("/v1/doctorAnywhere/consult/rateConsult")
    Object rateConsult(@Body RateConsultRequest request, Continuation<? super Response<Object>> continuation);
}
