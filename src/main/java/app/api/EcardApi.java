package app.api;

import com.belrelin.data.model.request.ecard.BenefitRequest;
import com.belrelin.data.model.request.ecard.EcardActivationRequest;
import com.belrelin.data.model.response.ecard.BenefitData;

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Body;
import app.net.http.Post;

/**
 * Paths here start with /prod rather than /v1, and responses are not wrapped in FwdResponse.
 */
public interface EcardApi {

    @Post("/prod/benefits")
    Object getBenefits(@Body BenefitRequest body, Continuation2<? super HttpResponse<BenefitData>> continuation);

    @Post("/prod/ecardactivation")
    Object activateEcard(@Body EcardActivationRequest body, Continuation2<? super HttpResponse<Object>> continuation);
}
