/*
 * Turns consult-related API calls into domain results or errors. Each override hands
 * retrofit.handleCall two lambdas: one makes the ConsultApi request, and one converts the
 * response. Some conversions are built inline and others are delegated to ConsultMapper. Inline
 * conversions swap missing response fields for defaults such as empty strings, false or zero. Both
 * GP search methods log the request as JSON before sending it. The only state is the three
 * injected collaborators, so calls do not depend on each other's order.
 */
package app.consult.remote

import co.obsatix.domain.models.consult.PurchasePrescriptionResult
import app.api.ConsultApi
import app.claim.mapper.ConsultMapper
import app.errors.AppException
import app.network2.ErrorResultMapper
import app.network2.handleCall
import co.obsatix.domain.models.consult.CommonSymptomsResult
import co.obsatix.domain.models.consult.Day
import co.obsatix.domain.models.consult.DeliveryOption
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusResult
import co.obsatix.domain.models.consult.checksearchstatus.ConsultationStatus
import co.obsatix.domain.models.consult.checksearchstatus.ProviderInfo
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import co.obsatix.domain.models.consult.searchgp.SearchForGPResult
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsResult
import com.belrelin.data.model.request.consult.CancelSearchRequest
import com.belrelin.data.model.request.consult.CommonSymptomsRequest
import com.belrelin.data.model.request.consult.ExpireSearchRequest
import com.belrelin.data.model.request.consult.GetConsultDetailRequest
import com.belrelin.data.model.request.consult.GetDeliveryOptionsRequest
import com.belrelin.data.model.request.consult.JoinCallRequest
import com.belrelin.data.model.request.consult.PurchasePrescriptionRequest
import com.belrelin.data.model.request.consult.RateConsultRequest
import com.belrelin.data.model.request.consult.ValidateSymptomsRequest
import com.belrelin.data.model.request.consult.checksearchstatus.CheckSearchStatusRequest
import com.belrelin.data.model.request.consult.searchgp.SearchForGPRequest
import com.belrelin.data.model.response.consult.DeliveryData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import logging.AppLogger
import retrofit2.Retrofit
import util.either.Either

/**
 * Every call maps failures through ErrorResultMapper into the Left side.
 */
class ConsultRemoteImpl(
    private val retrofit: Retrofit,
    val service: ConsultApi,
    private val mapper: ConsultMapper) : ConsultRemote {

    /**
     * The response body is passed through unchanged as the success value.
     */
    override suspend fun rateConsult(request: RateConsultRequest) = retrofit.handleCall(
        { service.rateConsult(request) },
        { it }, mapError = ErrorResultMapper)

    override suspend fun checkSearchStatus(request: CheckSearchStatusRequest) = retrofit.handleCall(
        { service.checkSearchStatus(request) },
        {
            // Status strings must match exactly, including case and spaces. Any other value, such
            // as "booked" or "Pending", yields a null status rather than an error. A null
            // providerInfo stays null, but a present one with null fields gets empty strings for
            // those fields.
            CheckSearchStatusResult(
                it.consultationId,
                it.providerInfo?.let { info ->
                    ProviderInfo(
                        info.providerId ?: "",
                        info.providerName ?: "",
                        info.providerType ?: "",
                        info.providerClinic ?: "",
                        info.providerImageUrl ?: ""
                    )
                },
                it.serviceType,
                when (it.status) {
                    "Booked" -> ConsultationStatus.BOOKED
                    "Not Suitable" -> ConsultationStatus.NOT_SUITABLE
                    "Missed" -> ConsultationStatus.MISSED
                    "Searching" -> ConsultationStatus.SEARCHING
                    "Canceled" -> ConsultationStatus.CANCELED
                    "Expired" -> ConsultationStatus.EXPIRED
                    "Completed" -> ConsultationStatus.COMPLETED
                    "Call Completed" -> ConsultationStatus.CALL_COMPLETED
                    else -> null
                }
            )
        },
        ErrorResultMapper)

    override suspend fun searchForGpAlt(request: SearchForGPRequest): Either<AppException, SearchForGPResult> {
        // A new Moshi instance is built on every call and used only to serialise the request for
        // the debug log. KotlinJsonAdapterFactory lets it read the Kotlin request class by
        // reflection.
        val jsonRequest = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        AppLogger.d("SearchForGP ==> ${jsonRequest.adapter(SearchForGPRequest::class.java).toJson(request)}")

        return retrofit.handleCall({
            // This calls searchForTravelGp, while searchForGp below calls the searchForGp
            // endpoint.
            service.searchForTravelGp(request)
        }, {
            mapper.mapSerachForGp(it)
        }, ErrorResultMapper)
    }

    /**
     * Every nullable field falls back to an empty string, so the result never holds null strings.
     */
    override suspend fun purchasePrescription(request: PurchasePrescriptionRequest) = retrofit.handleCall({
            service.purchasePrescription(request)
        },
        { PurchasePrescriptionResult(it.purchaseListId ?: "", it.deliveryCollectionId ?: "", it.code ?: "", it.message ?: "") }, ErrorResultMapper)

    /**
     * Success becomes true only when the response equals 1. Any other value, such as 0 or 2, still
     * arrives as a successful result but carries false.
     */
    override suspend fun expireSearch(request: ExpireSearchRequest) = retrofit.handleCall(
        { service.expireSearch(request) },
        { it == 1 },
        ErrorResultMapper)

    override suspend fun getConsultDetail(request: GetConsultDetailRequest) = retrofit.handleCall(
        {
            service.getConsultDetails(request)
        },
        { mapper.mapToConsultDetailResultEntity(it) },
        ErrorResultMapper)

    /**
     * Mapping to the join-call entity is left entirely to ConsultMapper.
     */
    override suspend fun joinCall(request: JoinCallRequest) = retrofit.handleCall({ service.joinCall(request) },
        { mapper.mapToJoinCallResultEntity(it) },
        ErrorResultMapper)

    /**
     * The domain request is converted into the API's request type by the mapper before
     * emailDocument is called. The response is discarded, so success carries Unit.
     */
    override suspend fun downloadMedicalDoc(request: DownloadMedicalDoc) = retrofit.handleCall(
        {
            service.emailDocument(mapper.mapToDownloadDocRequest(request))
        },
        { },
        ErrorResultMapper)

    override suspend fun validateSymptoms(request: ValidateSymptomsRequest) = retrofit.handleCall({
            service.validateSymptoms(request)
        },
        {
            // A missing message becomes an empty string and a missing showMessage becomes false,
            // so nothing is shown unless the server asks for it.
            ValidateSymptomsResult(it.message ?: "", it.showMessage ?: false)
        },
        ErrorResultMapper)

    override suspend fun commonSymptoms(request: CommonSymptomsRequest) =
        retrofit.handleCall({
            // The symptom list is wrapped as received, with no defaulting here.
            service.getCommonSymptoms(request)
        }, { CommonSymptomsResult(it.list) }, ErrorResultMapper)

    /**
     * As with expireSearch, only a response of 1 maps to true.
     */
    override suspend fun cancelSearch(request: CancelSearchRequest) = retrofit.handleCall({
            service.cancelSearch(request)
        },
        { it == 1 },
        ErrorResultMapper)

    /**
     * When the delivery block is null, every field falls back: price 0.0, empty description,
     * period 0 and no available days.
     */
    override suspend fun getDeliveryOptions(request: GetDeliveryOptionsRequest) = retrofit.handleCall({
            service.getDeliveryOptions(request)
        },
        { response ->
            DeliveryOption(
                price = response.delivery?.price ?: 0.0,
                description = response.delivery?.description ?: "",
                deliveryPeriod = response.delivery?.deliveryPeriod ?: 0,
                availableDays = response.delivery?.mapAvailableDays() ?: listOf()
            )
        },
        ErrorResultMapper)

    /**
     * This shares its logging and result mapping with searchForGpAlt; only the endpoint differs.
     */
    override suspend fun searchForGp(request: SearchForGPRequest): Either<AppException, SearchForGPResult> {
        val jsonRequest = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The request JSON is built on every call even though it only feeds a debug log line.
        AppLogger.d("SearchForGP ==> ${jsonRequest.adapter(SearchForGPRequest::class.java).toJson(request)}")

        return retrofit.handleCall({
            service.searchForGp(request)
        }, {
            mapper.mapSerachForGp(it)
        }, ErrorResultMapper)
    }

    /**
     * This extension accepts a null receiver. A null DeliveryData or a null availableDays list
     * gives an empty list.
     */
    private fun DeliveryData?.mapAvailableDays(): List<Day> {
        return this?.availableDays?.map {
            // Only weekday names in exact upper case are recognised. SATURDAY, SUNDAY, "monday" or
            // anything else becomes UNKNOWN. Entries are never dropped, so the output always has
            // as many days as the input list.
            when (it) {
                "MONDAY" -> Day.MONDAY
                "TUESDAY" -> Day.TUESDAY
                "WEDNESDAY" -> Day.WEDNESDAY
                "THURSDAY" -> Day.THURSDAY
                "FRIDAY" -> Day.FRIDAY
                else -> Day.UNKNOWN
            }
        } ?: listOf()
    }
}
