package app.api;

import com.belrelin.data.model.request.faq.UpdateClickFaqRequest;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.content.FaqData;
import com.belrelin.data.model.response.content.FaqResponse;
import com.belrelin.data.model.response.content.SubTopicData;

import java.util.List;

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Body;
import app.net.http.Get;
import app.net.http.Post;
import app.net.http.Query;

public interface FaqApi {

    @Get("/v1/faq")
    Object getFaq(Continuation2<? super HttpResponse<FwdResponse<FaqResponse>>> continuation);

    @Get("/v1/faq/subtopics")
    Object getFaqSubtopics(@Query("id") String id, Continuation2<? super HttpResponse<FwdResponse<SubTopicData>>> continuation);

    /**
     * The keyword is sent as a query parameter. Results come back as a list of FaqData rather than
     * the FaqResponse returned by getFaq.
     */
    @Get("/v1/faq/search")
    Object searchFaq(@Query("keyword") String keyword, Continuation2<? super HttpResponse<FwdResponse<List<FaqData>>>> continuation);

    /**
     * Clicks are reported by POST, and the response holds only a String payload.
     */
    @Post("/v1/faq/UpdateClicksForFaq")
    Object updateFaqClicks(@Body UpdateClickFaqRequest request, Continuation2<? super HttpResponse<FwdResponse<String>>> continuation);
}
