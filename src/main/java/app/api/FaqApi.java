/*
 * Declares FAQ endpoints: the full FAQ, the subtopics of one entry by id, a keyword search that
 * returns a list, and a click-count update. The three reads are GETs with query parameters, and
 * the update is the only POST with a body.
 */
package app.api;

import com.belrelin.data.model.request.faq.UpdateClickFaqRequest;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.content.FaqData;
import com.belrelin.data.model.response.content.FaqResponse;
import com.belrelin.data.model.response.content.SubTopicData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FaqApi {

    @GET("/v1/faq")
    Object getFaq(Continuation<? super Response<FwdResponse<FaqResponse>>> continuation);

    @GET("/v1/faq/subtopics")
    Object getFaqSubtopics(@Query("id") String id, Continuation<? super Response<FwdResponse<SubTopicData>>> continuation);

    /**
     * A null keyword drops the parameter from the URL instead of sending an empty value.
     */
    @GET("/v1/faq/search")
    Object searchFaq(@Query("keyword") String keyword, Continuation<? super Response<FwdResponse<List<FaqData>>>> continuation);

    @POST("/v1/faq/UpdateClicksForFaq")
    Object updateFaqClicks(@Body UpdateClickFaqRequest request, Continuation<? super Response<FwdResponse<String>>> continuation);
}
