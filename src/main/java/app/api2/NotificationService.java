package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.notification.Notification;
import co.obsatix.domain.models.notification.NotificationDelete;
import co.obsatix.domain.models.notification.NotificationDetail;

import app.errors.AppException;

import java.util.List;

import util.either.Either;

/**
 * Asynchronous calls yield an Either of AppException or the value.
 */
public interface NotificationService {
    /**
     * Same signature as removeNotifications, which takes the same ids list.
     */
    Object deleteNotifications(List<String> ids, Continuation<? super Either<? extends AppException, NotificationDelete>> continuation);

    /**
     * Same signature as fetchNotificationDetail.
     */
    Object getNotificationDetail(String str, Continuation<? super Either<? extends AppException, NotificationDetail>> continuation);

    Object fetchNotificationDetail(String str, Continuation<? super Either<? extends AppException, NotificationDetail>> continuation);

    Object getNotifications(Continuation<? super Either<? extends AppException, ? extends List<Notification>>> continuation);

    Object getUnreadNotifications(Continuation<? super Either<? extends AppException, ? extends List<Notification>>> continuation);

    Object registerDevice(String str, String str2, Continuation<? super Either<? extends AppException, String>> continuation);

    /**
     * Synchronous, with no Continuation and no result.
     */
    void clearNotifications();

    Object removeNotifications(List<String> ids, Continuation<? super Either<? extends AppException, NotificationDelete>> continuation);

    /**
     * Its result is not wrapped in an Either, unlike the other calls.
     */
    Object updateNotification(String str, Continuation<? super Either<? extends AppException, String>> continuation);
}
