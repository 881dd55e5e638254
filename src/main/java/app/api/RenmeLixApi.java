package app.api;

import com.belrelin.data.model.request.content.RenmeLixRequest;
import com.belrelin.data.model.request.content.RenmeLixTimeslotRequestParam;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.content.RenmeLixTimeslotData;
import com.belrelin.data.model.response.content.ContactUsResponse;
import com.belrelin.data.model.response.content.HolidaysData;
import com.belrelin.data.model.response.content.MasterDataResponse;
import com.belrelin.data.model.response.content.ProductLabelData;

import java.util.List;

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Body;
import app.net.http.Get;
import app.net.http.Post;

/**
 * Content, chatbot, product and master-data endpoints share this interface, and every response is
 * wrapped in FwdResponse.
 */
public interface RenmeLixApi {

    @Get("/v1/content/contactus")
    Object getContactUs(Continuation2<? super HttpResponse<FwdResponse<ContactUsResponse>>> continuation);

    @Get("/v1/content/terms")
    Object getTerms(Continuation2<? super HttpResponse<FwdResponse<String>>> continuation);

    /**
     * The terms and chatbot endpoints both return a plain String payload.
     */
    @Get("/v1/chatbot")
    Object getChatbot(Continuation2<? super HttpResponse<FwdResponse<String>>> continuation);

    @Get("/v1/callMeBack/holiday")
    Object getHolidays(Continuation2<? super HttpResponse<FwdResponse<List<HolidaysData>>>> continuation);

    @Get("/v1/product/GetAllProductForCallMeBack")
    Object getAllProductsForRenmeLix(Continuation2<? super HttpResponse<FwdResponse<List<ProductLabelData>>>> continuation);

    /**
     * Timeslots are fetched with a POST that carries the request parameters as its body.
     */
    @Post("/v1/callMeBack/timeslot")
    Object getRenmeLixTimeslots(@Body RenmeLixTimeslotRequestParam body,
            Continuation2<? super HttpResponse<FwdResponse<RenmeLixTimeslotData>>> continuation);

    @Post("/v1/callMeBack")
    Object requestRenmeLix(@Body RenmeLixRequest body, Continuation2<? super HttpResponse<FwdResponse<String>>> continuation);

    @Get("/v1/masterdata")
    Object getMasterData(Continuation2<? super HttpResponse<FwdResponse<MasterDataResponse>>> continuation);
}
