/*
 * Declares the backend contract that the customer repository calls under the CustomerRemote alias.
 * Every member suspends and returns an Either with AppException on the left, so callers get
 * failures as values to fold. None of the signatures share state or require a call order. Several
 * write calls answer with a collection rather than just an acknowledgement.
 */
package app.customer.remote

import app.errors.AppException
import co.obsatix.domain.models.FwdMessage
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
import java.io.File
import util.either.Either

/**
 * The customer calls of the backend: profile, referral, PayNow, payment session, saved cards and
 * saved travellers. Each call yields an Either of the failure or the value.
 */
interface CustomerRemoteDataSource {
    suspend fun getReferralLink(): Either<AppException, ReferralLink>
    suspend fun generateTransitionIdAndOrderId(payload: GenerateTransactionIdPayload): Either<AppException, TransactionAndOrderId>
    suspend fun getCyberCoverage(): Either<AppException, Double>
    suspend fun validatePostalCode(postalCode: String): Either<AppException, Address>
    /**
     * Takes several ids in one call; on success it carries a traveller list, as savedTraveller
     * does.
     */
    suspend fun deleteSavedTraveller(travellerIds: List<String>): Either<AppException, List<Traveller>>
    suspend fun getCreditCard(): Either<AppException, List<CreditCardResult>>
    suspend fun getReferralHistories(): Either<AppException, List<ReferralHistory>>
    /**
     * The success value is nullable, so an empty success (a Right holding null) stays distinct
     * from a Left failure.
     */
    suspend fun getPayNow(): Either<AppException, PayNow?>
    suspend fun getSavedTravellers(): Either<AppException, List<Traveller>>
    suspend fun updatePayNow(payload: UpdatePayNowPayload): Either<AppException, Unit>
    /**
     * Like removedSavedCard, this answers with a SavedCard list, whereas removeCreditCard is keyed
     * by card token rather than card id and answers with Unit.
     */
    suspend fun setDefaultSavedCard(cardId: String): Either<AppException, List<SavedCard>>
    suspend fun initPaymentSession(): Either<AppException, PaymentSession>
    suspend fun paymentInquiryTransaction(payload: PaymentInquiryTransactionPayload): Either<AppException, PaymentInquiryTransaction>
    /**
     * Success is Unit, so the caller learns only whether the load succeeded.
     */
    suspend fun loadCustomerState(): Either<AppException, Unit>
    suspend fun removeCreditCard(cardToken: String): Either<AppException, Unit>
    /**
     * Both the list and its entries are nullable, so the type allows a profile update with no
     * files or with gaps in the list.
     */
    suspend fun updateProfile(document: List<File?>?, profileVerificationPayload: ProfileVerificationPayload): Either<AppException, FwdMessage>
    /**
     * Success carries a String, not a typed result.
     */
    suspend fun uploadDocument(document: File, documentType: String, fileExtensions: List<String>): Either<AppException, String>
    suspend fun changePreferredName(preferredName: String): Either<AppException, Unit>
    suspend fun savedTraveller(payload: SaveTravellerPayload): Either<AppException, List<Traveller>>
    suspend fun removedSavedCard(cardId: String): Either<AppException, List<SavedCard>>
    suspend fun getSavedCards(): Either<AppException, List<SavedCard>>
}
