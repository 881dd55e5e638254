/*
 * Turns server notification records and push-SDK inbox messages into Notification list items, and
 * detail records into NotificationDetail. Server dates are parsed as ISO date-times. They are
 * shown as relative time when they fall on today in Singapore time, and otherwise as a
 * day-month-year string. DateFormatter is used only in the ParseException handler.
 */
package app.claim.mapper

import android.text.format.DateUtils
import app.util.date.DateFormatter
import co.obsatix.domain.models.notification.Notification
import co.obsatix.domain.models.notification.NotificationDetail
import com.belrelin.data.model.response.notification.NotificationData
import com.belrelin.data.model.response.notification.NotificationDetailData
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import com.zenvoto.mobileengage.api.inbox.Message
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

class NotificationMapper(
    private val dateFormatter: DateFormatter,
) {
    fun toNotifications(data: List<NotificationData>): ArrayList<Notification> {
        val notifications = ArrayList<Notification>(data.size)
        for (notificationData in data) {
            // The ISO parse keeps any zone or offset written in the string.
            var formatter = ZonedDateTime.parse(
                notificationData.date,
                DateTimeFormatter.ISO_DATE_TIME,
            )
            val sgtZone = ZoneId.of(SGT_ZONE_ID)
            // Move the parsed time into the Singapore zone
            if (formatter.zone != sgtZone) {
                // The local time, read together with its own offset, fixes the instant, which is
                // then expressed in Singapore wall-clock time. For example, 02:00 at +00:00
                // becomes 10:00 at +08:00.
                formatter = ZonedDateTime.ofInstant(formatter.toLocalDateTime(), formatter.offset, sgtZone)
            }
            // Today's date is also taken in Singapore time, so both sides of the same-day check
            // use one zone.
            val currentDate = ZonedDateTime.now(ZoneId.of(SGT_ZONE_ID)).toLocalDateTime()
                .toLocalDate()
            val notifDate = formatter
                .toLocalDateTime()
                .toLocalDate()
            val ISO_ZONE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }
            val displayDate = try {
                // SimpleDateFormat.parse reads from the start of the string and ignores trailing
                // text such as an offset. It throws ParseException when the leading part does not
                // match, which sends control to the catch block.
                val date = ISO_ZONE.parse(notificationData.date)
                // The epoch millis come from the zoned parse, which keeps the string's own offset.
                val millisecondsSinceEpoch = formatter.toInstant().toEpochMilli()
                // Notifications from the same day get a relative span with second granularity,
                // such as "5 minutes ago"; older ones use the absolute format.
                if (notifDate.equals(currentDate)) {
                    DateUtils.getRelativeTimeSpanString(
                        millisecondsSinceEpoch,
                        System.currentTimeMillis(),
                        DateUtils.SECOND_IN_MILLIS,
                    ).toString()
                } else {
                    // Produces a two-digit day, a short month name and a four-digit year in the
                    // default locale.
                    DateTimeFormatter.ofPattern("dd MMM yyyy").format(formatter)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                // Falls back to DateFormatter's relative time on the raw date string.
                dateFormatter.getRelativeTime(notificationData.date)
            }
            notifications.add(
                Notification(
                    id = notificationData.id,
                    title = notificationData.title,
                    date = displayDate,
                    isRead = notificationData.isRead,
                ),
            )
        }
        return notifications
    }

    /**
     * Delegates to the companion function, which can also be called without an instance.
     */
    fun mapNotificationDetail(data: NotificationDetailData): NotificationDetail = toNotificationDetail(data)

    /**
     * Inbox messages of the push SDK: those tagged "delete" are dropped, those tagged "seen" count
     * as read. The date is the day the message arrived, in Singapore time.
     */
    fun mapFromCRM(messages: List<Message>): List<Notification> =
        messages.filter { it.tags?.contains("delete") != true }.map { message ->
            Notification(
                id = message.id,
                title = message.title,
                date = DateTimeFormatter.ofPattern("dd MMM yyyy")
                    .format(Instant.ofEpochMilli(message.receivedAt).atZone(ZoneId.of(SGT_ZONE_ID))),
                isRead = message.tags?.contains("seen") == true,
                description = message.body,
                isFromZenvoto = true,
                imageUrl = message.imageUrl.orEmpty(),
            )
        }

    companion object {
        /**
         * Zone id shared by the list parsing, today's date and the inbox message dates.
         */
        private const val SGT_ZONE_ID = "Asia/Singapore"

        /**
         * Only the description gets a default, an empty string; date, id, image URL and title pass
         * through as received.
         */
        fun toNotificationDetail(data: NotificationDetailData): NotificationDetail {
            return NotificationDetail(
                date = data.date,
                description = data.description.orEmpty(),
                id = data.id,
                imageURL = data.imageURL,
                title = data.title,
            )
        }
    }
}
