/*
 * Wraps the notification endpoints as suspending Retrofit calls. A member set lives under
 * /v1/notification and a guest pair under /v1/notification/guest, and the two sets share the same
 * response types. Every call completes with a Response, so an HTTP error status arrives as a
 * result to inspect rather than as a thrown exception.
 */
package app.api;

import com.belrelin.data.model.request.UpdateTokenRequest;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.notification.NotificationData;
import com.belrelin.data.model.response.notification.NotificationDeleteData;
import com.belrelin.data.model.response.notification.NotificationDetailData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;

public interface NotificationService {

    @GET("/v1/notification")
    Object getNotificationList(Continuation<? super Response<FwdResponse<List<NotificationData>>>> continuation);

    /**
     * The id goes out as the query parameter named id. A null id drops the parameter instead of
     * failing before the request.
     */
    @GET("/v1/notification/detail")
    Object getNotificationDetail(@Query("id") String id, Continuation<? super Response<FwdResponse<NotificationDetailData>>> continuation);

    /**
     * The whole id list is the request body, so several notifications are removed in one call.
     */
    @POST("/v1/notification/delete")
    Object deleteNotifications(@Body List<String> ids, Continuation<? super Response<FwdResponse<NotificationDeleteData>>> continuation);

    @POST("/v1/notification/updateToken")
    Object updateToken(@Body UpdateTokenRequest updateTokenRequest, Continuation<? super Response<FwdResponse<String>>> continuation);

    @GET("/v1/notification/guest/list")
    Object getGuestNotificationList(Continuation<? super Response<FwdResponse<List<NotificationData>>>> continuation);

    /**
     * Same shape as getNotificationDetail, but on the guest path.
     */
    @GET("/v1/notification/guest/detail")
    Object getGuestNotificationDetail(@Query("id") String id, Continuation<? super Response<FwdResponse<NotificationDetailData>>> continuation);

}
