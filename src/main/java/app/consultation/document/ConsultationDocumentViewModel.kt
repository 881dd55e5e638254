/*
 * Holds the state of a consultation document screen: the loaded consultation detail, the patient,
 * typed address fields and the delivery time-slot choice. Slots flow from allTimeSlots into
 * deliveryDateOptions, and, combined with selectedDeliveryDate, into visibleTimeSlots.
 * selectTimeSlot turns one slot into a slot-and-date pair in slotSelection, and
 * onTimeSlotConfirmed copies that pair into confirmedSlot. purchasePrescription builds its order
 * from confirmedSlot and consultationDetail, so a slot must be confirmed and the detail loaded
 * before it runs. updatePatient merges the typed address over the stored patient and hands a
 * follow-up step to the result handler; the job classes in this package call these methods in that
 * order.
 */
package app.consultation.document

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import base.BaseViewModel

import co.obsatix.domain.models.consult.PurchaseItem
import co.obsatix.domain.models.consult.PurchasePrescriptionPayload
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.patient.get.Address
import co.obsatix.domain.models.patient.get.Patient
import co.obsatix.domain.models.patient.update.UpdatePatientPayload

import com.belrelin.codigo.models.DeliveryDate
import com.belrelin.codigo.models.TimeSlot

import app.travel.errors.ErrorHelper

import app.time2.TimeSlotFormatter

import app.timeslot.TimeSlotGenerator

import livedata.zipWith

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import app.api2.ConsultService
import app.api2.PatientApi

class ConsultationDocumentViewModel(
    val consultRepository: ConsultService,
    val patientRepository: PatientApi,
    val errorHelper: ErrorHelper,
    val timeSlotGenerator: TimeSlotGenerator,
    val timeSlotFormatter: TimeSlotFormatter
) : BaseViewModel<ConsultationEvent>() {
    /**
     * Both are lateinit, so they must be assigned before refresh runs FetchConsultDetailJob, which
     * reads them; reading them unset throws UninitializedPropertyAccessException.
     */
    lateinit var patientId: String
    lateinit var consultId: String
    val currentStep = MutableLiveData(PRESCRIPTION_STEP)
    val isSubmitting = MutableLiveData<Boolean>()
    var isHomeDelivery: Boolean? = null
    val errorMessage = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    var shouldDisplayDeliveryInfo: Boolean? = null
    val consultationDetail = MutableLiveData<ConsultationDetail>()
    /**
     * A blank value here means keep the stored field: updatePatient falls back to the patient's
     * address, and DeliveryPrescriptionJob ignores blank fields when deciding whether to save.
     */
    var street1 = ""
    var postalCode = ""
    var street2 = ""
    /**
     * Index into visibleTimeSlots, or into allTimeSlots during the initial selection.
     */
    var selectedIndex = 0
    /**
     * Set only by purchasePrescription, to the slot it ordered with.
     */
    var selectedTimeSlot: TimeSlot? = null

    val allTimeSlots = MutableLiveData<List<TimeSlot>>()
    val selectedDeliveryDate = MutableLiveData<DeliveryDate>()
    /**
     * Keeps only slots on the chosen date; for example, slots [TODAY, TODAY, TOMORROW] with
     * TOMORROW selected leave one slot.
     */
    val visibleTimeSlots =
        allTimeSlots.zipWith(selectedDeliveryDate).map { (timeSlots, delivery) ->
            timeSlots.filter { it.deliveryDate == delivery }
        }

    /**
     * groupBy keeps keys in first-seen order, so [TODAY, TODAY, TOMORROW] becomes [TODAY,
     * TOMORROW] with no duplicates.
     */
    val deliveryDateOptions = allTimeSlots.map { timeSlots ->
        timeSlots.groupBy {
            it.deliveryDate
        }.keys.toList()
    }
    /**
     * The second value of each pair is the formatted date string; slotSelection follows the
     * picker, and confirmedSlot is what purchasePrescription reads.
     */
    val slotSelection = MutableLiveData<Pair<TimeSlot, String>>()
    val confirmedSlot = MutableLiveData<Pair<TimeSlot, String>>()

    /**
     * With init set, it reads the full list and also confirms the pick. An index past the end
     * still updates selectedIndex but leaves both LiveData values unchanged.
     */
    fun selectTimeSlot(index: Int, init: Boolean = false) {
        selectedIndex = index
        val list = if (init) allTimeSlots else visibleTimeSlots
        list.value?.getOrNull(selectedIndex)?.let {
            // The date is taken in the Asia/Singapore zone, shifted one day for TOMORROW, and
            // formatted as a two-digit day, an abbreviated month name and a four-digit year.
            val date = when (it.deliveryDate) {
                DeliveryDate.TODAY -> ZonedDateTime
                    .now(ZoneId.of("Asia/Singapore"))
                    .format(
                        DateTimeFormatter.ofPattern("dd MMM yyyy")
                    )

                DeliveryDate.TOMORROW -> ZonedDateTime
                    .now(ZoneId.of("Asia/Singapore"))
                    .plusDays(1)
                    .format(
                        DateTimeFormatter.ofPattern("dd MMM yyyy")
                    )
            }
            val pair = it to date

            slotSelection.value = pair
            if (init) {
                confirmedSlot.value = pair
            }
        }
    }

    val patient = MutableLiveData<Patient>()

    suspend fun purchasePrescription(patientId: String, consultId: String) {
        // The non-null assertion below requires a confirmed slot, so it throws
        // NullPointerException if none was confirmed.
        val slot = confirmedSlot.value?.first
        selectedTimeSlot = slot
        // This uses the device's default zone and picks today or tomorrow from the slot's delivery
        // date; timeSlotFormatter then combines that date with the slot.
        val currentDate = if (slot!!.deliveryDate == DeliveryDate.TODAY) {
            ZonedDateTime.now()
        } else {
            ZonedDateTime.now().plusDays(1)
        }.let {
            timeSlotFormatter.format(it, slot)
        }
        // If the detail is missing, the amount falls back to 0.0 and the item list to empty. The
        // collection type is always DELIVERY, with empty notes.
        val payload = PurchasePrescriptionPayload(
            patientId = patientId,
            consultId = consultId,
            amount = consultationDetail.value?.prescriptionInfo?.amount ?: 0.0,
            purchaseItems = consultationDetail
                .value
                ?.prescriptions
                ?.map {
                    PurchaseItem(
                        it.type,
                        it.quantity,
                        it.prescriptionItemId
                    )
                }
                .orEmpty(),
            collectionType = "DELIVERY",
            deliveryStartDate = currentDate,
            deliveryNotes = ""
        )
        consultRepository.purchasePrescription(payload).fold(
            ErrorResultHandler(this),
            PurchaseResultHandler(this)
        )

    }

    suspend fun updatePatient(patientId: String, next: suspend () -> Unit) {
        // If no patient is loaded, it returns at once and next never runs.
        val existingPatient = patient.value ?: return
        val lastName = existingPatient.lastName
        // City and country always come from the stored address; only the typed street and
        // postal-code fields can override it.
        val address = Address(
            street1 = street1.ifBlank { existingPatient.address?.street1.orEmpty() },
            street2 = street2.ifBlank { existingPatient.address?.street2.orEmpty() },
            city = existingPatient.address?.city.orEmpty(),
            country = existingPatient.address?.country.orEmpty(),
            postalCode = postalCode.ifBlank { existingPatient.address?.postalCode.orEmpty() }
        )
        val idType = existingPatient.idType
        val gender = existingPatient.gender
        val dob = existingPatient.dob
        val idNumber = existingPatient.idNumber
        val lobCode = "FWD"
        val firstName = existingPatient.firstName
        val nationality = existingPatient.citizenShip
        val email = existingPatient.email
        val preferredLanguage = ""
        val countryCode = existingPatient.countryCode
        val phoneNumber = existingPatient.phoneNumber


        // The arguments are positional, so their order must match the UpdatePatientPayload
        // constructor exactly.
        val payload = UpdatePatientPayload(
            lastName,
            idType,
            address,
            gender,
            patientId,
            "NO",
            0.0,
            dob,
            idNumber,
            lobCode,
            firstName,
            nationality,
            email,
            countryCode,
            phoneNumber,
            preferredLanguage,
            0.0
        )
        // next is handed to UpdatePatientCoroutine as the success branch, so any follow-up runs
        // through that handler and not here.
        patientRepository
            .updatePatient(
                payload
            )
            .foldSuspend(
                UpdatePatientErrorHandler(this),
                UpdatePatientCoroutine(next),
            )
    }

    /** The delivery sheet's confirm: the slot picked on the wheels becomes the confirmed one. */
    fun onTimeSlotConfirmed() {
        // Does nothing if no slot has been picked yet.
        slotSelection.value?.let { confirmedSlot.value = it }
    }

    /** Loads the consultation detail again (the prescription step's retry). */
    fun refresh() {
        // The job runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch { FetchConsultDetailJob(this@ConsultationDocumentViewModel).run() }
    }

    companion object {
        const val PRESCRIPTION_STEP = 1
    }
}
