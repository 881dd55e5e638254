/*
 * Declares two benefit-card endpoints under /prod rather than /v1: getBenefits reads benefits and
 * activateEcard activates a card. Both take a request body and return the bare model, without
 * FwdResponse.
 */
package app.api;

import com.belrelin.data.model.request.ecard.BenefitRequest;
import com.belrelin.data.model.request.ecard.EcardActivationRequest;
import com.belrelin.data.model.response.ecard.BenefitData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EcardApi {

    @POST("/prod/benefits")
    Object getBenefits(@Body BenefitRequest body, Continuation<? super Response<BenefitData>> continuation);

    @POST("/prod/ecardactivation")
    Object activateEcard(@Body EcardActivationRequest body, Continuation<? super Response<Object>> continuation);
}
