/*
 * Loads one consultation's detail from the consult service into consultationDetail and derives
 * display text and visibility flags from it through LiveData maps. Each map runs again whenever a
 * new detail is set, producing the doctor name, the consult and delivery times in Singapore time,
 * and the delivery address. The four show flags read isOverseas at that moment. Loading and
 * e-mailing set the base class loading flag around each service call and report failures as Error
 * events.
 */
package visitdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.ConsultService
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import base.BaseViewModel
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.consult.detail.MedicalDoc
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class VisitDetailViewModel(
    val consultRepository: ConsultService,
    val errorHelper: ErrorHelper,
    val dateFormatter: DateFormatter
) : BaseViewModel<VisitDetailEvent>() {

    /**
     * Read only inside the show flags' maps, so changing it after a detail is set has no effect
     * until the next detail arrives.
     */
    var isOverseas: Boolean = false

    val consultationDetail = MutableLiveData<ConsultationDetail>()

    /**
     * Adds the prefix unless the name already starts with Dr: Smith becomes Dr. Smith and Dr Smith
     * stays as it is. A missing doctor gives "Dr. ", and any name that merely begins with those
     * letters is left unprefixed.
     */
    val doctorName = consultationDetail.map {
        val doctorName = it?.doctor?.name ?: ""
        if (!doctorName.startsWith("Dr")) "Dr. $doctorName" else doctorName
    }

    /**
     * A missing doctor or consult time gives null. A time that does not match the pattern makes
     * LocalDateTime.parse throw.
     */
    val consultTimeText = consultationDetail.map {
        val consultTime = it?.doctor?.consultTime ?: return@map null
        val sdf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // The consult time is given in UTC and shown in Singapore time
        val singaporeTime = ZonedDateTime.of(LocalDateTime.parse(consultTime, sdf), ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.of("Asia/Singapore"))
        // Singapore is eight hours ahead of UTC, so 01:30 UTC is shown as 09:30 am after the
        // marker is lowercased.
        val consultTimeOutputFormat = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a")
        return@map consultTimeOutputFormat.format(singaporeTime).replace("AM", "am").replace("PM", "pm")
    }

    val deliveryTimeText = consultationDetail.map {
        val deliveryTime = it?.deliveryDetail?.deliveryTime ?: return@map null
        val time = dateFormatter.parseDateTime(deliveryTime)
        // An unparseable delivery time is shown as received
        val result = if (time != null) {
            // Unlike the consult time, the parsed value already carries its own zone, which is
            // only converted to Singapore time here.
            val outputFormat = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a")
            val rtTime = time.withZoneSameInstant(ZoneId.of("Asia/Singapore"))
            outputFormat.format(rtTime)
        } else {
            deliveryTime
        }
        // Applied to both branches, so a raw fallback string that contains AM or PM is lowercased
        // too.
        return@map result.replace("AM", "am").replace("PM", "pm")
    }

    /**
     * Joins the three street lines with spaces and the remaining parts with commas. A missing
     * delivery detail gives null rather than an empty string.
     */
    val deliveryAddress = consultationDetail.map {
        val deliveryDetail = it?.deliveryDetail ?: return@map null
        return@map with(deliveryDetail) {
            "$street1 $street2 $street3, $city, $country, $postalCode"
        }
    }

    /**
     * This flag and the three below are false for overseas visits whatever the detail holds.
     */
    val showDelivery = consultationDetail.map {
        it?.deliveryDetail != null && !isOverseas
    }

    val showVerificationCode = consultationDetail.map {
        it?.deliveryDetail?.verificationCode != null && !isOverseas
    }

    val showPrescriptions = consultationDetail.map {
        !it?.prescriptions.isNullOrEmpty() && !isOverseas
    }

    val showDiagnosis = consultationDetail.map {
        (it?.diagnosis?.isNotEmpty() ?: false) && !isOverseas
    }

    /**
     * Success replaces consultationDetail, which reruns every map and the fragment's observer.
     * Failure keeps the previous detail and sends an Error event.
     */
    fun loadConsultDetail(patientId: String, consultId: String) {
        viewModelScope.launch {
            loading.value = true
            consultRepository.getConsultationDetail(patientId, consultId).fold(
                { sendEvent(VisitDetailEvent.Error(errorHelper.toFwdError(it))) },
                { consultationDetail.value = it }
            )
            // Reached after success or failure.
            loading.value = false
        }
    }

    /**
     * Each call sends exactly one event: success with the e-mail sent message, or Error.
     */
    fun emailMedicalDoc(patientId: String, consultId: String, doc: MedicalDoc) {
        viewModelScope.launch {
            loading.value = true
            // The arguments here are positional, so their order must follow the constructor's
            // parameter order.
            consultRepository.downloadMedicalDoc(
                DownloadMedicalDoc("FWD", patientId, consultId, doc.documentName, doc.documentId)
            ).fold(
                { sendEvent(VisitDetailEvent.Error(errorHelper.toFwdError(it))) },
                {
                    // The success message is fixed text and does not use the service's result.
                    sendEvent(
                        VisitDetailEvent.EmailDocumentSuccess(
                            FwdMessage(
                                "Email has been sent successfully.",
                                "Please check your inbox to view the documents.",
                            )
                        )
                    )
                }
            )
            // Cleared after either outcome, the same as in loadConsultDetail.
            loading.value = false
        }
    }

}
