/*
 * Serves customer data by forwarding most calls to customerRemote and returning its Either results
 * unchanged. It also keeps a few values in memory and the profile in preferenceStorage.
 * fetchProfile returns the stored profile if it has a usable nric and otherwise falls back to
 * refreshProfile. refreshProfile reloads customer state remotely, reads the profile back from
 * storage, fills a blank customerId in the biometric token, and stores the profile again. The
 * in-memory profile, verification payload and pending uploads are plain fields that live as long
 * as this instance.
 */
package data.repository

import app.api2.UserService
import app.claim.mapper.CustomerMapper
import app.customer.remote.CustomerRemote
import app.errors.AppException
import app.session.SessionStorage
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.auth.BiometricToken
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import co.obsatix.domain.models.customer.payment.payload.PaymentInquiryTransactionPayload
import co.obsatix.domain.models.customer.payment.result.PaymentInquiryTransaction
import co.obsatix.domain.models.customer.payment.result.PaymentSession
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId
import co.obsatix.domain.models.customer.paynow.PayNow
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import co.obsatix.domain.models.customer.referral.ReferralLink
import co.obsatix.domain.models.customer.traveller.SaveTravellerPayload
import co.obsatix.domain.models.payment.result.CreditCardResult
import co.obsatix.domain.models.payment.result.SavedCard
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.referral.ReferralHistory
import util.either.Either
import java.io.File

class CustomerRepositoryImpl(
    private val customerRemote: CustomerRemote,
    private val preferenceStorage: SessionStorage,
    customerMapper: CustomerMapper,
) : UserService {

    /**
     * Sets only the in-memory profile and never writes preferenceStorage, unlike cacheProfile and
     * refreshProfile.
     */
    override fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    override fun getProfile(): Profile? {
        return this.profile
    }

    /**
     * A stored profile short-circuits only when its nric is non-blank, so a profile saved with a
     * null or blank nric still triggers a remote refresh.
     */
    override suspend fun fetchProfile(): Either<AppException, Profile?> {
        val res =  preferenceStorage.getProfile()
        // Evaluates to false when either the profile or its nric is null, so a missing profile and
        // a missing nric are treated alike.
        val hasNric = res?.nric?.let { !it.isBlank() } ?: false
        return if (res != null && hasNric) {
            Either.Right(res)
        } else {
            refreshProfile()
        }
    }

    /**
     * Reads storage directly, unlike getProfile, which returns only the in-memory field written by
     * setProfile.
     */
    override fun getCachedProfile(): Profile? {
        return preferenceStorage.getProfile()
    }

    override suspend fun fetchReferralLink(): Either<AppException, ReferralLink?> {
        return customerRemote.getReferralLink()
    }

    override suspend fun generateTransactionId(payload: GenerateTransactionIdPayload): Either<AppException, TransactionAndOrderId?> {
        return customerRemote.generateTransitionIdAndOrderId(payload)
    }

    override suspend fun fetchBalance(): Either<AppException, Double?> {
        return customerRemote.getCyberCoverage()
    }

    override suspend fun fetchAddress(id: String): Either<AppException, Address?> {
        return customerRemote.validatePostalCode(id)
    }

    override suspend fun fetchTravellersByIds(ids: List<String>): Either<AppException, List<Traveller>?> {
        return customerRemote.deleteSavedTraveller(ids)
    }

    override suspend fun fetchCreditCards(): Either<AppException, List<CreditCardResult>> {
        return customerRemote.getCreditCard()
    }

    override suspend fun fetchReferralHistory(): Either<AppException, List<ReferralHistory>?> {
        return customerRemote.getReferralHistories()
    }

    override suspend fun fetchPayNow(): Either<AppException, PayNow?> {
        return customerRemote.getPayNow()
    }

    override suspend fun fetchTravellers(): Either<AppException, List<Traveller>?> {
        return customerRemote.getSavedTravellers()
    }

    override suspend fun updatePayNow(payload: UpdatePayNowPayload): Either<AppException, Unit> {
        return customerRemote.updatePayNow(payload)
    }

    override suspend fun fetchSavedCards(id: String): Either<AppException, List<SavedCard>> {
        return customerRemote.setDefaultSavedCard(id)
    }

    override suspend fun fetchPaymentSession(): Either<AppException, PaymentSession?> {
        return customerRemote.initPaymentSession()
    }

    override suspend fun inquirePaymentTransaction(payload: PaymentInquiryTransactionPayload): Either<AppException, PaymentInquiryTransaction> {
        return customerRemote.paymentInquiryTransaction(payload)
    }

    /**
     * The value of loadCustomerState is thrown away by map: on success the result becomes whatever
     * preferenceStorage holds afterwards, while a Left passes through untouched and nothing is
     * written.
     */
    override suspend fun refreshProfile(): Either<AppException, Profile?> {
        val result = customerRemote.loadCustomerState().map { preferenceStorage.getProfile() }
        // Null both when the remote call failed and when storage has no profile; either way the
        // token and storage are left alone.
        val profile = result.rightOrNull()?.value
        if (profile != null) {
            preferenceStorage.getBiometricToken()?.let { token ->
                if (token.customerId.isBlank()) {
                    val updatedToken = token.copy(
                        customerId = profile.customerId
                    )
                    preferenceStorage.setBiometricToken(updatedToken)
                }
            }
            // Writes back the same profile just read, after the token update.
            preferenceStorage.setProfile(profile)
        }
        return result
    }

    override suspend fun deleteSavedCard(id: String): Either<AppException, Unit> {
        return customerRemote.removeCreditCard(id)
    }

    override suspend fun uploadVerificationFiles(
        files: List<File>?,
        payload: ProfileVerificationPayload
    ): Either<AppException, FwdMessage> {
        return customerRemote.updateProfile(files, payload)
    }

    override suspend fun uploadFile(
        file: File,
        filename: String,
        tags: List<String>
    ): Either<AppException, String?> {
        // The named arguments map filename to documentType and tags to fileExtensions, so the
        // order of the caller's values does not follow the parameter names here.
        return customerRemote.uploadDocument(
            document = file,
            documentType = filename,
            fileExtensions = tags
        )
    }

    override suspend fun deleteTraveller(id: String): Either<AppException, Unit> {
        return customerRemote.changePreferredName(id)
    }

    override suspend fun saveTraveller(
        payload: SaveTravellerPayload
    ): Either<AppException, List<Traveller>?> {
        return customerRemote.savedTraveller(payload)
    }

    override suspend fun fetchCardsForUser(id: String): Either<AppException, List<SavedCard>?> {
        return customerRemote.removedSavedCard(id)
    }

    override suspend fun fetchAllSavedCards(): Either<AppException, List<SavedCard>?> {
        return customerRemote.getSavedCards()
    }

    /**
     * A null profile leaves the stored one as it is rather than clearing it.
     */
    override fun cacheProfile(profile: Profile?) {
        profile?.let { preferenceStorage.setProfile(it) }
    }

    override fun updateVerificationPayload(payload: ProfileVerificationPayload?) {
        verificationPayload = payload
    }

    override fun getVerificationPayload(): ProfileVerificationPayload? {
        return verificationPayload
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the stored one. Passing null clears the pending uploads.
     */
    override fun setPendingUploads(pendingUploadList: List<File>?) {
        pendingUploadList?.let { list ->
            travellerList = ArrayList<File>().apply {
                addAll(list)
            }
        } ?: run {
            travellerList = null
        }
    }
    override fun getPendingUploads(): List<File>? {
        return travellerList
    }

    private var verificationPayload: ProfileVerificationPayload? = null
    private var profile: Profile? = null
    /**
     * Holds the pending upload files returned by getPendingUploads. It is null until
     * setPendingUploads is given a list.
     */
    private var travellerList: ArrayList<File>? = null
}
