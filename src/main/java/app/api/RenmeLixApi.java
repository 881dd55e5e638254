/*
 * Declares content and call-back endpoints: contact details, terms, chatbot text, holidays, the
 * product list, available timeslots, the call-back request itself and master data. Every reply is
 * wrapped in FwdResponse, and every call runs as a Kotlin suspend function. The reads are GETs
 * without arguments, and the timeslot lookup and the request are the only POSTs.
 */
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

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RenmeLixApi {

    @GET("/v1/content/contactus")
    Object getContactUs(Continuation<? super Response<FwdResponse<ContactUsResponse>>> continuation);

    @GET("/v1/content/terms")
    Object getTerms(Continuation<? super Response<FwdResponse<String>>> continuation);

    @GET("/v1/chatbot")
    Object getChatbot(Continuation<? super Response<FwdResponse<String>>> continuation);

    @GET("/v1/callMeBack/holiday")
    Object getHolidays(Continuation<? super Response<FwdResponse<List<HolidaysData>>>> continuation);

    @GET("/v1/product/GetAllProductForCallMeBack")
    Object getAllProductsForRenmeLix(Continuation<? super Response<FwdResponse<List<ProductLabelData>>>> continuation);

    /**
     * Looks up timeslots with a POST body rather than query parameters.
     */
    @POST("/v1/callMeBack/timeslot")
    Object getRenmeLixTimeslots(@Body RenmeLixTimeslotRequestParam body,
            Continuation<? super Response<FwdResponse<RenmeLixTimeslotData>>> continuation);

    /**
     * Its path, /v1/callMeBack, is the prefix that the holiday and timeslot routes share.
     */
    @POST("/v1/callMeBack")
    Object requestRenmeLix(@Body RenmeLixRequest body, Continuation<? super Response<FwdResponse<String>>> continuation);

    @GET("/v1/masterdata")
    Object getMasterData(Continuation<? super Response<FwdResponse<MasterDataResponse>>> continuation);
}
