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

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Body;
import app.net.http.Post;

/**
 * Unlike the other interfaces, responses here are not wrapped in FwdResponse. Every call is a POST
 * with a request body.
 */
public interface ConsultApi {

    /**
     * searchForTravelGp shares its request and response types with this call; only the path
     * differs.
     */
    @Post("/v1/doctorAnywhere/consult/searchForGP")
    Object searchForGp(@Body SearchForGPRequest request, Continuation2<? super HttpResponse<SearchForGPResponse>> continuation);

    @Post("/v1/doctorAnywhere/consult/searchForTravelGP")
    Object searchForTravelGp(@Body SearchForGPRequest request, Continuation2<? super HttpResponse<SearchForGPResponse>> continuation);

    @Post("/v1/doctorAnywhere/consult/checkSearchStatus")
    Object checkSearchStatus(@Body CheckSearchStatusRequest request, Continuation2<? super HttpResponse<CheckSearchStatusResponse>> continuation);

    /**
     * cancelSearch and expireSearch both return a bare Integer body rather than a response object.
     */
    @Post("/v1/doctorAnywhere/consult/cancelSearch")
    Object cancelSearch(@Body CancelSearchRequest request, Continuation2<? super HttpResponse<Integer>> continuation);

    @Post("/v1/doctorAnywhere/consult/expireSearch")
    Object expireSearch(@Body ExpireSearchRequest request, Continuation2<? super HttpResponse<Integer>> continuation);

    @Post("/v1/doctorAnywhere/consult/getCommonSymptoms")
    Object getCommonSymptoms(@Body CommonSymptomsRequest request, Continuation2<? super HttpResponse<CommonSymptomsResponse>> continuation);

    /**
     * Validation has its own request type, separate from the common-symptoms lookup above it.
     */
    @Post("/v1/doctorAnywhere/consult/validateSymptoms")
    Object validateSymptoms(@Body ValidateSymptomsRequest request, Continuation2<? super HttpResponse<ValidateSymptomsResponse>> continuation);

    @Post("/v1/doctorAnywhere/consult/joinCall")
    Object joinCall(@Body JoinCallRequest request, Continuation2<? super HttpResponse<JoinCallResponse>> continuation);

    @Post("/v1/doctorAnywhere/consult/getConsultDetails")
    Object getConsultDetails(@Body GetConsultDetailRequest request, Continuation2<? super HttpResponse<ConsultDetailResponse>> continuation);

    @Post("/v1/doctorAnywhere/consult/getDeliveryOptions")
    Object getDeliveryOptions(@Body GetDeliveryOptionsRequest request, Continuation2<? super HttpResponse<DeliveryOptionsResponse>> continuation);

    @Post("/v1/doctorAnywhere/consult/purchasePrescription")
    Object purchasePrescription(@Body PurchasePrescriptionRequest request, Continuation2<? super HttpResponse<PurchasePrescriptionResponse>> continuation);

    /**
     * emailDocument and rateConsult declare Object responses, so their body is left untyped.
     */
    @Post("/v1/doctorAnywhere/consult/emailDocument")
    Object emailDocument(@Body RetrieveDocumentRequest request, Continuation2<? super HttpResponse<Object>> continuation);

    @Post("/v1/doctorAnywhere/consult/rateConsult")
    Object rateConsult(@Body RateConsultRequest request, Continuation2<? super HttpResponse<Object>> continuation);
}
