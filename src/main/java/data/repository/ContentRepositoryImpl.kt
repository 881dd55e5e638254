/*
 * Serves contact and content data: some calls go straight to the remote repository, and the rest
 * are read from master data. getMasterData is the shared source. It returns the stored copy when
 * one exists and storage reports it confirmed. Otherwise it fetches remotely and, on success,
 * saves and confirms the result so later calls reuse it. Most master-data getters pass the fetch
 * error on, while getProductCategories and getContactHours turn a failure into an empty list.
 */
package data.repository

import app.api2.ContactUsService
import app.elretro.RenmeLixRepository
import app.claim.mapper.ContentMapper
import app.errors.AppException
import confirmation.storage.ConfirmationStorage
import co.obsatix.domain.models.auth.payload.RenmeLixPayload
import co.obsatix.domain.models.contactus.RenmeLixTimeslot
import co.obsatix.domain.models.contactus.ContactUs
import co.obsatix.domain.models.contactus.ProductLabel
import co.obsatix.domain.models.master.MasterData
import co.obsatix.domain.models.master.ProductCategory
import com.belrelin.data.model.request.content.RenmeLixTimeslotRequestParam
import kotlinx.coroutines.flow.Flow
import util.either.Either

class ContentRepositoryImpl(
    private val contentRemote: RenmeLixRepository,
    private val masterLocal: ConfirmationStorage,
    private val contentMapper: ContentMapper
) : ContactUsService {

    override suspend fun getContactSubjects(): Either<AppException, List<String>> {
        return contentRemote.fetchSubjects()
    }
    override fun observeContactNumber(): Flow<String> = contentRemote.dataSource
    override fun observeContactUs(): Flow<ContactUs> = contentRemote.localSource
    override suspend fun getProductLabels(): Either<AppException, List<ProductLabel>> = contentRemote.fetchProductLabels()
    override suspend fun getContactEmail(): Either<AppException, String> {
        return contentRemote.fetchMessage()
    }

    override suspend fun getProductCategories(): Either<AppException, List<ProductCategory>> {
        // The list is empty both when master data fails to load and when it has no categories, so
        // the error is dropped here.
        val categories = getMasterData().rightOrNull()?.value
            ?.productCategories
            .orEmpty()
        // A non-empty list gets an extra "All" entry at its end
        return if (categories.isNotEmpty()) {
            // For example, categories [A, B] become [A, B, All], while an empty list stays empty
            // with no "All" entry.
            Either.Right(categories + ProductCategory("", "All"))
        } else {
            Either.Right(categories)
        }
    }

    override suspend fun getContactPhone(): Either<AppException, String> {
        // When no master data comes back, the error from the pair is what gets returned on the
        // left.
        val (error, masterData) = getMasterData().toPair()
        return if (masterData == null) {
            Either.Left(error!!)
        } else {
            Either.Right(
                if (masterData.urls.portalUrl.isBlank()) {
                    masterData.referralWebUrl
                } else {
                    masterData.urls.referralWebUrl
                }
            )
        }
    }

    override suspend fun getRenmeLixTimeslot(phoneNumber: String): Either<AppException, RenmeLixTimeslot> {
        return contentRemote.fetchTimeslot(RenmeLixTimeslotRequestParam(phoneNumber))
    }

    override suspend fun getContactWhatsapp(): Either<AppException, String> {
        val (error, masterData) = getMasterData().toPair()
        return if (masterData == null) {
            Either.Left(error!!)
        } else {
            Either.Right(masterData.urls.portalUrl)
        }
    }

    override suspend fun getContactHours(): Either<AppException, List<String>> {
        // Falls back to an empty list instead of passing an error on
        val countries = getMasterData().rightOrNull()?.value
            ?.countries
            ?.map { it.label }
        return Either.Right(countries ?: emptyList())
    }

    override suspend fun requestRenmeLix(payload: RenmeLixPayload): Either<AppException, String> {
        // The mapper turns the domain payload into the request shape before it is submitted.
        return contentRemote.submitRenmeLix(contentMapper.toRenmeLixRequest(payload))
    }

    override suspend fun getContactAddress(): Either<AppException, String> {
        val (error, masterData) = getMasterData().toPair()
        return if (masterData == null) {
            Either.Left(error!!)
        } else {
            Either.Right(masterData.daTerms)
        }
    }

    override suspend fun getContactMessage(): Either<AppException, String> {
        val (error, masterData) = getMasterData().toPair()
        return if (masterData == null) {
            Either.Left(error!!)
        } else {
            Either.Right(masterData.urls.sixMEApptUrl)
        }
    }
    override suspend fun getMasterData(): Either<AppException, MasterData?> {
        val cache = masterLocal.getMasterData()

        // Both conditions must hold: a stored copy that storage has not confirmed still triggers a
        // remote fetch.
        if (cache != null && masterLocal.isConfirmed()) {
            return Either.Right(cache)
        }

        val masterData = contentRemote.sendRequest()
        val data = masterData.rightOrNull()?.value
        return if (data != null) {
            // Saving before confirming means the next call finds both the stored copy and the
            // confirmed flag, so it skips the remote request.
            masterLocal.saveMasterData(data)
            masterLocal.confirm()
            masterData
        } else {
            // A failed or empty fetch is returned unchanged and leaves local storage untouched.
            masterData
        }
    }
}
