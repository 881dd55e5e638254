/*
 * Declares notification calls. clearNotifications is the one synchronous method; each of the
 * others suspends and resolves to an Either with AppException on the left. Detail lookups take one
 * id, bulk deletion takes a list of ids, and registerDevice pairs a token with a patient id.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.notification.Notification;
import co.obsatix.domain.models.notification.NotificationDelete;
import co.obsatix.domain.models.notification.NotificationDetail;

import app.errors.AppException;

import java.util.List;

import util.either.Either;

public interface NotificationService {
    /**
     * Same signature and NotificationDelete result as removeNotifications.
     */
    Object deleteNotifications(List<String> ids, Continuation<? super Either<? extends AppException, NotificationDelete>> continuation);

    Object getNotificationDetail(String id, Continuation<? super Either<? extends AppException, NotificationDetail>> continuation);

    /**
     * Same id parameter and NotificationDetail result as getNotificationDetail.
     */
    Object fetchNotificationDetail(String id, Continuation<? super Either<? extends AppException, NotificationDetail>> continuation);

    Object getNotifications(Continuation<? super Either<? extends AppException, ? extends List<Notification>>> continuation);

    Object getUnreadNotifications(Continuation<? super Either<? extends AppException, ? extends List<Notification>>> continuation);

    /**
     * Succeeds with a String for the given token and patient id.
     */
    Object registerDevice(String token, String patientId, Continuation<? super Either<? extends AppException, String>> continuation);

    void clearNotifications();

    Object removeNotifications(List<String> ids, Continuation<? super Either<? extends AppException, NotificationDelete>> continuation);

    /**
     * Its result is not wrapped in an Either, unlike the other calls.
     */
    Object updateNotification(String id, Continuation<? super Either<? extends AppException, String>> continuation);
}
