/*
 * Declares suspending Retrofit calls for the clinic-visit feature. Seen from Java, each method
 * takes a Continuation, returns an Object, and completes with a Response whose body is an
 * FwdResponse wrapping that call's data type. All four are POSTs under /v1/visitDoctor, and the
 * leading slash resolves each path from the host of the configured base URL.
 */
package app.api;

import com.belrelin.data.model.request.consult.UpdateConsultationRequest;
import com.belrelin.data.model.request.daltenix.ClinicVisitHistoryRequest;
import com.belrelin.data.model.request.daltenix.GetClaimantListRequest;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.daltenix.ClinicVisitHistoryResponse;
import com.belrelin.data.model.response.daltenix.GetClaimantListData;
import com.belrelin.data.model.response.daltenix.GetPolicyListData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Body;

public interface DalteNixService {

    @POST("/v1/visitDoctor/getPolicyList")
    Object getPolicyList(Continuation<? super Response<FwdResponse<GetPolicyListData>>> continuation);

    @POST("/v1/visitDoctor/getClaimantList")
    Object getClaimantList(@Body GetClaimantListRequest getClaimantListRequest, Continuation<? super Response<FwdResponse<GetClaimantListData>>> continuation);

    @POST("/v1/visitDoctor/getClinicHistory")
    Object getClinicVisitHistory(@Body ClinicVisitHistoryRequest clinicVisitHistoryRequest, Continuation<? super Response<FwdResponse<ClinicVisitHistoryResponse>>> continuation);

    /**
     * The call's result is only a String inside the wrapper, so callers get a message or status
     * text rather than a model.
     */
    @POST("/v1/visitDoctor/updateConsultation")
    Object updateConsultation(
            @Body UpdateConsultationRequest request,
            Continuation<? super Response<FwdResponse<String>>> continuation);

}
