/*
 * Implements the consult service by turning domain payloads into request objects for a remote
 * source. Most of those requests carry a fixed requester value, and the symptom and GP calls also
 * carry a fixed service type. Most methods return the remote Either unchanged. Two of them also
 * store a successful result: the consult detail goes to a local source and the join-call result to
 * session storage. A document can be fetched through a suspending remote call or queued directly
 * with the platform DownloadManager, using a hand-built URL and the stored user id.
 */
package data.repository

import co.obsatix.domain.models.consult.PurchasePrescriptionResult
import co.obsatix.domain.models.consult.CommonSymptomsResult
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.api2.ConsultService
import app.claim.mapper.ConsultMapper
import app.consult.local.ConsultLocalSource
import app.consult.remote.ConsultRemote
import app.errors.AppException
import logging.AppLogger
import app.session.SessionStorage
import co.obsatix.domain.models.consult.DeliveryOption
import co.obsatix.domain.models.consult.JoinCallPayload
import co.obsatix.domain.models.consult.JoinCallResult
import co.obsatix.domain.models.consult.PurchasePrescriptionPayload
import co.obsatix.domain.models.consult.RateConsultPayload
import co.obsatix.domain.models.consult.cancelsearch.CancelSearchPayload
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusPayload
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusResult
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import co.obsatix.domain.models.consult.expiresearch.ExpireSearchPayload
import co.obsatix.domain.models.consult.searchgp.SearchForGPPayload
import co.obsatix.domain.models.consult.searchgp.SearchForGPResult
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsPayload
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsResult
import com.belrelin.data.model.request.consult.CancelSearchRequest
import com.belrelin.data.model.request.consult.CommonSymptomsRequest
import com.belrelin.data.model.request.consult.ExpireSearchRequest
import com.belrelin.data.model.request.consult.GetConsultDetailRequest
import com.belrelin.data.model.request.consult.GetDeliveryOptionsRequest
import com.belrelin.data.model.request.consult.JoinCallRequest
import com.belrelin.data.model.request.consult.PurchaseData
import com.belrelin.data.model.request.consult.PurchasePrescriptionRequest
import com.belrelin.data.model.request.consult.RateConsultRequest
import com.belrelin.data.model.request.consult.ValidateSymptomsRequest
import com.belrelin.data.model.request.consult.checksearchstatus.CheckSearchStatusRequest
import com.belrelin.data.model.request.consult.searchgp.SearchForGPRequest
import util.either.Either
import java.net.URLEncoder

/**
 * The context is used only to look up the DownloadManager. The session storage supplies the
 * Authorization header for downloads and keeps the latest join-call result.
 */
class ConsultRepositoryImpl(
    private val context: Context,
    private val consultRemote: ConsultRemote,
    private val consultLocal: ConsultLocalSource,
    private val consultMapper: ConsultMapper,
    private val preferenceStorage: SessionStorage
) : ConsultService {

    /**
     * Passes the document straight to the remote source, with nothing cached or stored locally.
     */
    override suspend fun downloadMedicalDoc(doc: DownloadMedicalDoc): Either<AppException, Unit> =
        consultRemote.downloadMedicalDoc(doc)

    /**
     * Builds the download URL, queues a platform download and returns at once. The Boolean says
     * only whether the request was queued, not whether the file arrived. No suspension is needed
     * because enqueue does not wait for the transfer.
     */
    override fun canDownloadDoc(doc: DownloadMedicalDoc): Boolean {
        // Only the document name is encoded, in form style, so "Sick Note" becomes "Sick+Note".
        // The other ids are inserted verbatim.
        val encodedDocName: String = URLEncoder.encode(doc.docName, "UTF-8")

        // The query pieces are joined in this order, so Requestor must stay first: it is the only
        // piece that starts with '?', and the rest start with '&'.
        val requester = "?Requestor=${doc.requester}"
        val patientIdStr = "&PatientId=${doc.patientId}"
        val consultIdStr = "&ConsultId=${doc.consultId}"
        val docNameStr = "&DocumentName=$encodedDocName"
        val refIdStr = "&ReferralDocId=${doc.referralDocId}"

        val fullUrl =
            "${network.ApiSettings.baseUrl}v1/dalteNix/download$requester$patientIdStr$consultIdStr$docNameStr$refIdStr"

        AppLogger.e("download med doc url: $fullUrl")

        // This name is used only as the notification title. For example, "Sick Note" becomes
        // "Sick_Note.pdf".
        val rawFileName = doc.docName.replace(" ", "_") + ".pdf"

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(Uri.parse(fullUrl)).apply {
            setTitle(rawFileName)
            setDescription("Downloading...")
            // Keeps the notification visible while downloading and after completion.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setMimeType("application/pdf")
            // Lets the download run on metered networks and while roaming.
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
            // The header value is the stored user id as is, with no scheme prefix.
            addRequestHeader("Authorization", preferenceStorage.getUserId())
        }

        val downloadId = downloadManager.enqueue(request)

        // Both 0 and -1 count as a failed enqueue, and any other id counts as queued.
        return downloadId != 0L && downloadId != -1L
    }

    /**
     * Each purchase item maps one-to-one to PurchaseData, so an empty item list sends an empty
     * list. The payload's collectionType becomes the request's deliveryCollectionType.
     */
    override suspend fun purchasePrescription(payload: PurchasePrescriptionPayload): Either<AppException, PurchasePrescriptionResult> {
        val purchaseData = payload.purchaseItems.map {
            PurchaseData(prescriptionItemId = it.prescriptionItemId, quantity = it.quantity, type = it.type)
        }

        return consultRemote.purchasePrescription(
            PurchasePrescriptionRequest(
                consultId = payload.consultId,
                amount = payload.amount,
                patientId = payload.patientId,
                deliveryStartDate = payload.deliveryStartDate,
                deliveryCollectionType = payload.collectionType,
                deliveryNotes = payload.deliveryNotes,
                requester = "ACME",
                purchaseItems = purchaseData
            )
        )
    }

    /**
     * Fetches the detail for one patient and consult, then caches a successful result locally.
     */
    override suspend fun getConsultationDetail(
        patientId: String,
        consultId: String
    ): Either<AppException, ConsultationDetail> {
        return consultRemote.getConsultDetail(
            GetConsultDetailRequest(
                patientId = patientId,
                consultId = consultId,
                requester = "ACME"
            )
        ).apply {
            // apply hands back the same Either, so callers get the remote result untouched. A
            // failure skips the local save, and a successful detail is saved before the method
            // returns.
            rightOrNull()?.value?.let { consultLocal.save(it) }
        }
    }

    /**
     * Always sends the service type "GP" along with the user's symptoms.
     */
    override suspend fun validateSymptoms(payload: ValidateSymptomsPayload): Either<AppException, ValidateSymptomsResult> {
        return consultRemote.validateSymptoms(
            ValidateSymptomsRequest(
                patientId = payload.patientId,
                requestor = "ACME",
                serviceType = "GP",
                userSymptoms = payload.userSymptoms
            )
        )
    }

    /**
     * Asks the remote source to expire the search for this consult and passes its Boolean result
     * through.
     */
    override suspend fun expireSearch(payload: ExpireSearchPayload): Either<AppException, Boolean> {
        return consultRemote.expireSearch(
            ExpireSearchRequest(
                requestor = "ACME",
                consultId = payload.consultId,
                patientId = payload.patientId
            )
        )
    }

    /**
     * Same request shape as expireSearch, but sent to the cancel call.
     */
    override suspend fun cancelSearch(payload: CancelSearchPayload): Either<AppException, Boolean> {
        return consultRemote.cancelSearch(
            CancelSearchRequest(
                requestor = "ACME",
                consultId = payload.consultId,
                patientId = payload.patientId
            )
        )
    }

    /**
     * Polls the search state for one consult and patient, with no local side effects.
     */
    override suspend fun checkSearchStatus(payload: CheckSearchStatusPayload): Either<AppException, CheckSearchStatusResult> {
        return consultRemote.checkSearchStatus(
            CheckSearchStatusRequest(
                requestor = "ACME",
                consultId = payload.consultId,
                patientId = payload.patientId,
            )
        )
    }

    /**
     * Returns the delivery options for a consult; nothing is cached.
     */
    override suspend fun getDeliveryOption(
        patientId: String,
        consultId: String
    ): Either<AppException, DeliveryOption> {
        return consultRemote.getDeliveryOptions(
            GetDeliveryOptionsRequest(
                patientId = patientId,
                consultId = consultId,
                requester = "ACME"
            )
        )
    }

    /**
     * On success, the join-call result is written to session storage before the same Either is
     * returned. A failure leaves the stored value as it was.
     */
    override suspend fun joinCall(payload: JoinCallPayload): Either<AppException, JoinCallResult> {
        return consultRemote.joinCall(
            JoinCallRequest(
                requestor = "ACME",
                patientId = payload.patientId,
                consultId = payload.consultId,
            )
        ).apply {
            rightOrNull()?.value?.let { preferenceStorage.setJoinCallResult(it) }
        }
    }

    /**
     * The string passed as symptom is sent as the request's patientId, with service type "GP".
     */
    override suspend fun fetchConsultData(symptom: String): Either<AppException, CommonSymptomsResult> {
        return consultRemote.commonSymptoms(
            CommonSymptomsRequest(
                requestor = "ACME",
                patientId = symptom,
                serviceType = "GP"
            )
        )
    }

    /**
     * The request is built by the mapper instead of here, so any fields it adds or changes come
     * from there.
     */
    override suspend fun searchForGp(payload: SearchForGPPayload): Either<AppException, SearchForGPResult> {
        return consultRemote.searchForGp(
            consultMapper.toSearchForGPRequest(payload)
        )
    }

    /**
     * The success value is typed Any?, so callers get no typed rating result.
     */
    override suspend fun rateConsult(
        payload: RateConsultPayload
    ): Either<AppException, Any?> {
        return consultRemote.rateConsult(
            RateConsultRequest(
                requester = "ACME",
                consultId = payload.consultId,
                starRating = payload.star,
                patientId = payload.patientId,
                comments = payload.comments
            )
        )
    }

    /**
     * Builds the same mapped request as searchForGp but sends it to the remote source's alternate
     * search call.
     */
    override suspend fun searchForGpAgain(payload: SearchForGPPayload): Either<AppException, SearchForGPResult> {
        return consultRemote.searchForGpAlt(
            consultMapper.toSearchForGPRequest(payload)
        )
    }
}
