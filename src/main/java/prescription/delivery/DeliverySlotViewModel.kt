/*
 * Keeps the delivery time slots in one private LiveData list and derives two views from it: each
 * slot's description, and a pair of the first slot's delivery day with that day's date as text.
 * The date is computed from the current time in the Asia/Singapore zone, not the device zone.
 * Patient, address and selected slot each have their own LiveData, and only the patient is
 * exposed, read-only.
 */
package prescription.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api2.ConsultService
import app.api2.PatientApi
import app.timeslot.TimeSlotGenerator
import app.time2.TimeSlotFormatter
import app.travel.errors.ErrorHelper
import app.ui.base.BaseViewModel
import com.belrelin.codigo.models.DeliveryDate
import co.obsatix.domain.models.patient.get.Patient
import co.obsatix.domain.models.patient.get.Address
import com.belrelin.codigo.models.TimeSlot
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Exposes the delivery time slots as descriptions and as the delivery day of the first slot with its formatted date.
 */

class DeliverySlotViewModel(
    private val consultRepository: ConsultService,
    private val patientRepository: PatientApi,
    private val errorHelper: ErrorHelper,
    private val timeSlotGenerator: TimeSlotGenerator,
    private val timeSlotFormatter: TimeSlotFormatter,
) : BaseViewModel<Any>() {

    /**
     * Both derived values below recompute from this list whenever it is set.
     */
    private val timeSlots = MutableLiveData<List<TimeSlot>?>()

    /**
     * Keeps the slot order, one description per slot.
     */
    val timeSlotDescriptions = timeSlots.map { it!!.map { slot -> slot.description } }

    /**
     * An empty list falls back to TODAY, so a date is still shown when there are no slots.
     */
    val deliveryDay = timeSlots.map { list ->
        val deliveryDate = list!!.firstOrNull()?.deliveryDate ?: DeliveryDate.TODAY
        // Dates are shown in Singapore time
        val formattedDate = when (deliveryDate) {
            DeliveryDate.TODAY -> {
                // Taking the current time in this zone fixes the calendar day by Singapore's
                // clock, whatever the device's zone.
                val today = ZonedDateTime.now(ZoneId.of("Asia/Singapore"))
                DateTimeFormatter.ofPattern("dd MMM yyyy").format(today)
            }
            DeliveryDate.TOMORROW -> {
                val today = ZonedDateTime.now(ZoneId.of("Asia/Singapore"))
                // plusDays moves one calendar day, across month and year ends too.
                val tomorrow = today.plusDays(1)
                DateTimeFormatter.ofPattern("dd MMM yyyy").format(tomorrow)
            }
        }
        // First is the day enum, used to choose the label; second is text such as "05 Mar 2025"
        // (day, short month, year).
        Pair(deliveryDate, formattedDate)
    }

    private val _patient = MutableLiveData<Patient?>()
    /**
     * Read-only view of _patient, so only this class can change it.
     */
    val patient: LiveData<Patient?> = _patient

    private val address = MutableLiveData<Address?>()

    private val selectedSlot = MutableLiveData<TimeSlot?>()

}
