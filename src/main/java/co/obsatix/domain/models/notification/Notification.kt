package co.obsatix.domain.models.notification

import co.obsatix.domain.models.DomainModel
import java.io.Serializable
import datetime.DateHelper
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Represents a notification item.
 *
 * @property id The unique identifier of the notification.
 * @property title The title of the notification.
 * @property date The date of the notification.
 * @property isRead Indicates whether the notification has been read or not.
 * @property description The description of the notification.
 * @property isFromZenvoto Indicates whether the notification is from Zenvoto.
 * @property imageUrl The URL of the image associated with the notification.
 * @property isSelected Indicates whether the notification is selected or not.
 */
data class Notification(
    val id: String,
    val title: String,
    val date: String,
    var isRead: Boolean,
    var isSelected: Boolean = false,
    var description: String = "",
    var isFromZenvoto: Boolean = false,
    var imageUrl: String = "",
) : DomainModel<Notification>, Serializable {

    /**
     * Identity rests on id alone, so a notification whose read or selected flag changes is still
     * the same item.
     */
    override fun areItemsTheSame(item: Notification): Boolean {
        return id == item.id
    }

    /**
     * Data class equality covers every constructor property, so toggling isRead or isSelected
     * counts as changed content.
     */
    override fun areContentsTheSame(item: Notification): Boolean {
        return this == item
    }

    /**
     * Parsed again on each read. date must follow "dd MMM yyyy", and the month abbreviation is
     * read in the default locale because ofPattern is given none.
     */
    val mDate: LocalDate
        get() {
            val pattern = "dd MMM yyyy"
            val formatter = DateTimeFormatter.ofPattern(pattern)
            return DateHelper.parse(date, formatter)
        }
}
