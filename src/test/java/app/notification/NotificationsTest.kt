/*
 * Tests the date text from the notification mapper and the detail and unread calls of the remote
 * source. The first test needs no network. The second starts a local backend and points the API
 * base URL at it through a system property before it builds Retrofit, so the steps must run in
 * that order: start the server, set the property, then build Retrofit.
 */
package app.notification

import android.app.Application
import app.api.NotificationService
import app.claim.mapper.NotificationMapper
import app.errors.AppException
import app.notification.data.NotificationRemoteImpl
import app.util.date.DateFormatter
import com.belrelin.data.model.response.notification.NotificationData
import kotlinx.coroutines.runBlocking
import network.ApiSettings
import network.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import server.BackendServer
import util.either.Either

/** The inbox (notification list and detail): dates by the Singapore day, and the remote source against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    private val mapper = NotificationMapper(DateFormatter)

    @Test
    fun olderItemsShowTheirSingaporeDayAndTodaysShowRelativeTime() {
        // 20:00 UTC on 15 March is 04:00 on 16 March in Singapore (UTC+8). A shown day of the 16th
        // therefore shows the date is taken in Singapore time, not UTC. The third argument ends up
        // as isRead.
        val late = NotificationData("2024-03-15T20:00:00Z", "N1", true, "Renewal due")
        val shown = mapper.toNotifications(listOf(late)).single()
        assertEquals("16 Mar 2024", shown.date)
        assertTrue(shown.isRead)

        val now = ZonedDateTime.now(ZoneOffset.UTC)
        // During the first ten minutes of the Singapore day, five minutes ago may fall on the day
        // before, so the test returns early and skips the relative-time check.
        if (!now.withZoneSameInstant(ZoneId.of("Asia/Singapore")).toLocalTime().isAfter(LocalTime.of(0, 10))) return
        // Five minutes before now, written in the same UTC "Z" form as the first item's timestamp.
        val recent = now.minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        assertEquals("5 minutes ago", mapper.toNotifications(listOf(NotificationData(recent, "N2", false, "x"))).single().date)
    }

    @Test
    fun guestDetailIsMappedAndUnknownIdIsAnApiError() = runBlocking {
        val server = BackendServer.start(0)
        // The finally block stops the server even when an assertion or a cast fails.
        try {
            System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.url())
            val retrofit = RetrofitFactory.retrofit(OkHttpClient())
            val remote = NotificationRemoteImpl(retrofit, retrofit.create(NotificationService::class.java), mapper)
            // If the call returns the other side of the Either, the cast throws ClassCastException
            // and the test fails.
            val detail = (remote.getNotificationDetail("G1") as Either.Right).value
            assertEquals("Get a travel quote in under a minute.", detail.description)
            // An unknown id comes back as a Left holding an ApiError whose title names that id.
            val missing = (remote.getNotificationDetail("nope") as Either.Left).value as AppException.ApiError
            assertEquals("No notification nope", missing.title)
            // The ids are compared as a list, so the order must be G1 then G2.
            val unread = (remote.getUnreadNotifications() as Either.Right).value
            assertEquals(listOf("G1", "G2"), unread.map { it.id })
        } finally {
            server.stop()
        }
    }
}
