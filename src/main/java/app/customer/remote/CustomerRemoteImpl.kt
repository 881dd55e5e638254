/*
 * Wraps the customer endpoints of CustomerApi as suspend functions that each return an Either of
 * AppException or a domain model. Every method hands handleFwdCallEither three lambdas: service
 * makes the API call, map turns the response body into the domain type (usually replacing missing
 * strings with empty ones), and mapError converts a failed response, using either the shared
 * FallbackErrorResultMapper or a mapper chosen for that endpoint. The only shared state is the
 * profile in SessionStorage. loadCustomerState writes it, while updateProfile and
 * changePreferredName read it and need it present, so it has to be loaded before either of them is
 * called.
 */
package app.customer.remote

import app.api.CustomerApi
import app.claim.mapper.AuthMapper
import app.claim.mapper.CustomerMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.session.SessionStorage
import app.util.date.DateFormatter
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import co.obsatix.domain.models.customer.payment.payload.PaymentInquiryTransactionPayload
import co.obsatix.domain.models.customer.payment.result.PaymentInquiryTransaction
import co.obsatix.domain.models.customer.payment.result.PaymentSession
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId
import co.obsatix.domain.models.customer.paynow.IdentifierType
import co.obsatix.domain.models.customer.paynow.PayNow
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.INVALID_ADDRESS
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import co.obsatix.domain.models.customer.referral.ReferralLink
import co.obsatix.domain.models.customer.traveller.SaveTravellerPayload
import co.obsatix.domain.models.payment.result.CreditCardResult
import co.obsatix.domain.models.payment.result.SavedCard
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.referral.ReferralHistory
import com.belrelin.data.model.request.customer.profile.update.ChangeNameRequest
import com.belrelin.data.model.request.customer.profile.update.UpdateProfileRequestNew
import com.belrelin.data.model.response.customer.payment.PaymentInquiryTransactionData
import com.belrelin.data.model.response.customer.payment.PaymentSessionData
import com.belrelin.data.model.response.customer.referral.ReferralHistoryData
import com.belrelin.data.model.response.customer.referral.ReferralLinkData
import com.belrelin.data.model.response.payment.CreditCardData
import java.io.File
import kotlin.random.Random
import retrofit2.Retrofit
import util.either.Either

/**
 * Implements CustomerRemoteDataSource. retrofit is passed as the coroutineContext argument of
 * every call and customerService issues the requests. customerMapper converts saved travellers,
 * saved cards and transaction ids, while the other types are built inline.
 */
class CustomerRemoteImpl constructor(
    private val retrofit: Retrofit,
    private val preferenceStorage: SessionStorage,
    private val customerService: CustomerApi,
    private val customerMapper: CustomerMapper,
    private val authMapper: AuthMapper,
) : CustomerRemoteDataSource {

    /**
     * Missing text fields become empty strings, and a missing amountEarned becomes -1, so an
     * absent amount can be told apart from a zero amount. hasSetup is true only when isSetup is
     * exactly 1, so null, 0 or 2 all give false. The expiry is reformatted from year-month-day
     * digits to day, abbreviated month name and year. An absent expiry is passed to
     * DateFormatter.convertDate as an empty string.
     */
    override suspend fun getReferralLink(): Either<AppException, ReferralLink> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getReferralLink() },
            map = { it: ReferralLinkData ->
                ReferralLink(
                    linkId = it.linkId.orEmpty(),
                    fullUrl = it.fullUrl.orEmpty(),
                    amountEarned = it.amountEarned ?: -1,
                    referralExpiry = DateFormatter.convertDate(
                        date = it.referralExpiry.orEmpty(),
                        originPattern = "yyyy-MM-dd",
                        targetPattern = "dd MMM yyyy"
                    ),
                    hasSetup = it.isSetup == 1,
                    webViewUrl = it.webViewUrl.orEmpty()
                )
            },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * The payload goes to generateMpgsTransactionId unchanged, and
     * customerMapper.toTransactionAndOrderId builds the result from the body.
     */
    override suspend fun generateTransitionIdAndOrderId(
        payload: GenerateTransactionIdPayload,
    ): Either<AppException, TransactionAndOrderId> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.generateMpgsTransactionId(payload) },
            map = { customerMapper.toTransactionAndOrderId(it) },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * The body is wrapped in a CyberCoverageCoroutine that is invoked at once, and the Double it
     * returns becomes the result.
     */
    override suspend fun getCyberCoverage(): Either<AppException, Double> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getCyberCoverage() },
            map = { CyberCoverageCoroutine(it)() },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * Any exception thrown while the Address is being built from the body is caught and replaced
     * by INVALID_ADDRESS. A mapping failure therefore comes back as that value instead of
     * propagating.
     */
    override suspend fun validatePostalCode(postalCode: String): Either<AppException, Address> {
        // Error responses go through InvalidAddressMapper rather than the fallback mapper, and its
        // result is cast to the Address Either.
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.validatePostalCode(postalCode) },
            map = {
                try {
                    it.run {
                        // The first five address fields are positional and must follow the order
                        // of the Address constructor. this.postalCode is needed because the method
                        // parameter postalCode takes precedence over the body's field of the same
                        // name inside run.
                        Address(
                            address.orEmpty(),
                            addressLine1.orEmpty(),
                            addressLine2.orEmpty(),
                            addressLine3.orEmpty(),
                            addressLine4.orEmpty(),
                            postalCode = this.postalCode.orEmpty(),
                            unitNumber = unitNumber.orEmpty(),
                            countryCode = countryCode.orEmpty(),
                            country = country.orEmpty(),
                        )
                    }
                } catch (e: Exception) {
                    INVALID_ADDRESS
                }
            },
            mapError = { InvalidAddressMapper(it) as Either<AppException, Address> }
        )
    }

    /**
     * The response list is mapped element by element with customerMapper.toSavedTraveller.
     * getSavedTravellers and savedTraveller use the same conversion, so all three return Traveller
     * lists of one shape.
     */
    override suspend fun deleteSavedTraveller(travellerIds: List<String>): Either<AppException, List<Traveller>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.deleteSavedTravellers(travellerIds) },
            map = { it.map { customerMapper.toSavedTraveller(it) } },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * Each card's nullable fields default to empty strings, so a card without a token is still
     * listed with an empty token. Failures go through ResponseToNullableResultMapper instead of
     * the fallback mapper.
     */
    override suspend fun getCreditCard(): Either<AppException, List<CreditCardResult>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getCreditCards() },
            map = { response: List<CreditCardData> ->
                response.map { data: CreditCardData ->
                    CreditCardResult(
                        token = data.cardToken.orEmpty(),
                        cardBank = data.cardBank.orEmpty(),
                        cardIcon = data.cardIcon.orEmpty(),
                        cardIssuedBankIcon = data.cardIssuedBankIcon.orEmpty(),
                        cardType = data.cardType.orEmpty(),
                        maskCardNo = data.maskCardNo.orEmpty(),
                        gatewayCode = data.gatewayCode.orEmpty(),
                    )
                }
            },
            mapError = { ResponseToNullableResultMapper(it) as Either<AppException, List<CreditCardResult>> }
        )
    }

    /**
     * A null fees list gives an empty history, and null entries inside it are skipped, so three
     * fees with one null yield two entries. The first argument is a fresh Random.nextInt string
     * for every entry on every call, so the same fee gets a different value each time the history
     * is fetched. A missing reward becomes 0.
     */
    override suspend fun getReferralHistories(): Either<AppException, List<ReferralHistory>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getReferralHistory() },
            map = { historyData: ReferralHistoryData ->
                historyData.fees?.filterNotNull()?.map { data ->
                    ReferralHistory(
                        Random.nextInt().toString(),
                        statusGroup = data.statusGroup.orEmpty(),
                        payDay = data.payoutDate.orEmpty(),
                        status = data.payoutStatus.orEmpty(),
                        reward = data.reward ?: 0,
                        productCode = data.productCode.orEmpty(),
                        productName = data.productName.orEmpty(),
                        planCode = data.planCode.orEmpty(),
                        planName = data.planName.orEmpty(),
                        dialogHeader = data.messageHeader.orEmpty(),
                        dialogButtonLabel = data.buttonLabel.orEmpty(),
                        dialogMessage = data.message.orEmpty(),
                        purchaseDate = data.purchaseDate.orEmpty()
                    )
                }.orEmpty()
            },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * A null paynowConsent is read as true. Error responses are handled by
     * ResponseToNullableResultFallbackMapper, cast to the Either expected here.
     */
    override suspend fun getPayNow(): Either<AppException, PayNow?> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getReferralPayNow() },
            map = {
                it.run {
                    PayNow(
                        paymentIdentifier = paymentIdentifier.orEmpty(),
                        mobile = mobile.orEmpty(),
                        // Anything other than an explicit NRIC falls back to MOBILE
                        paymentIdentifierType = when (paymentIdentifierType) {
                            // The match compares against the enum constant names, so only the
                            // exact uppercase strings MOBILE and NRIC are recognised; a lowercase
                            // nric falls to the else branch.
                            IdentifierType.MOBILE.name -> IdentifierType.MOBILE
                            IdentifierType.NRIC.name -> IdentifierType.NRIC
                            else -> IdentifierType.MOBILE
                        },
                        nric = nric.orEmpty(),
                        email = email.orEmpty(),
                        paynowConsent = paynowConsent ?: true,
                    )
                }
            },
            mapError = { ResponseToNullableResultFallbackMapper(it) as Either<AppException, PayNow> }
        )
    }

    override suspend fun getSavedTravellers(): Either<AppException, List<Traveller>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getSavedTravellers() },
            map = { it.map { customerMapper.toSavedTraveller(it) } },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * The body is passed to a new UpdatePayNowCoroutine, whose invocation produces the Unit
     * result. Errors use ResponseToResultMapper.
     */
    override suspend fun updatePayNow(payload: UpdatePayNowPayload): Either<AppException, Unit> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.updatePayNow(payload) },
            map = { UpdatePayNowCoroutine()(it) },
            mapError = { ResponseToResultMapper(it) }
        )
    }

    /**
     * After a default is set, the returned cards are ordered with SavedCardPriorityComparatorAlt.
     * removedSavedCard and getSavedCards use SavedCardPriorityComparator and
     * SavedCardPriorityComparatorUpdate, so changing the card order means checking all three
     * comparators.
     */
    override suspend fun setDefaultSavedCard(cardId: String):
            Either<AppException, List<SavedCard>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.setDefaultSavedCard(cardId) },
            map = {
                it.map { customerMapper.toSavedCard(it) }
                    .sortedWith(SavedCardPriorityComparatorAlt())
            },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * A null body still produces a PaymentSession, with sessionID, merchant and apiVersion all
     * empty strings. An empty sessionID is how an absent session shows up to callers.
     */
    override suspend fun initPaymentSession(): Either<AppException, PaymentSession> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getPaymentSession() },
            map = { data: PaymentSessionData? ->
                PaymentSession(
                    sessionID = data?.sessionID.orEmpty(),
                    merchant = data?.merchant.orEmpty(),
                    apiVersion = data?.apiVersion.orEmpty()
                )
            },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * As with initPaymentSession, a null body or a missing orderID yields an empty orderId rather
     * than an error.
     */
    override suspend fun paymentInquiryTransaction(payload: PaymentInquiryTransactionPayload):
            Either<AppException, PaymentInquiryTransaction> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.inquirePayment(payload) },
            map = { data: PaymentInquiryTransactionData? ->
                PaymentInquiryTransaction(
                    orderId = data?.orderID.orEmpty()
                )
            },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * Fetches the customer's profile and keeps it in the session storage.
     */
    override suspend fun loadCustomerState(): Either<AppException, Unit> =
        handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getProfile() },
            map = { preferenceStorage.setProfile(AuthMapper.toProfile(it)) },
            mapError = FallbackErrorResultMapper
        )

    /**
     * The body is consumed by RemoveCreditCardCoroutine and errors by ResponseToUnitMapper. Unlike
     * removedSavedCard, no card list is returned.
     */
    override suspend fun removeCreditCard(cardToken: String): Either<AppException, Unit> =
        handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.removeCard(cardToken) },
            map = { RemoveCreditCardCoroutine()(it) },
            mapError = { ResponseToUnitMapper(it) }
        )

    override suspend fun updateProfile(
        document: List<File?>?,
        profileVerificationPayload: ProfileVerificationPayload,
    ): Either<AppException, FwdMessage> {
        // profile!! throws a NullPointerException when no profile is stored. Because this happens
        // before handleFwdCallEither runs, that exception reaches the caller directly instead of
        // going through the error mapping. Null entries in document are dropped by filterNotNull
        // below, so a list holding only nulls sends no files.
        val updateProfileRequest = UpdateProfileRequestNew.create(
            payload = profileVerificationPayload,
            profile = preferenceStorage.profile!!,
        )

        // The request is built from the stored profile before the call; the documents (null: none)
        // are handed to UpdateProfileCoroutine together with that request.
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { UpdateProfileCoroutine(customerService, updateProfileRequest, document?.filterNotNull())() as retrofit2.Response<com.belrelin.data.model.response.FwdResponse<Any?>> },
            map = { UpdateProfileCompletionCoroutine()(it) },
            mapError = { ResponseToMessageMapper(it) }
        )
    }

    /**
     * The upload runs inside UploadFileCoroutine with the file, its type and the allowed
     * extensions. map returns the body string unchanged as the result.
     */
    override suspend fun uploadDocument(
        document: File,
        documentType: String,
        fileExtensions: List<String>,
    ): Either<AppException, String> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { UploadFileCoroutine(customerService, document, documentType, fileExtensions)() as retrofit2.Response<com.belrelin.data.model.response.FwdResponse<String?>> },
            map = { it },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * The old name and the mobile number come from the stored profile, so loadCustomerState must
     * have stored one first, or profile!! throws before any request is made. The new name is not
     * checked here, so an empty string is sent as is.
     */
    override suspend fun changePreferredName(preferredName: String): Either<AppException, Unit> {
        val profile = preferenceStorage.profile
        val changeNameRequest = ChangeNameRequest(
            oldName = profile!!.preferredName,
            name = preferredName,
            mobileNo = profile.mobile
        )
        // Errors here go through ResponseToVoidMapper, and ChangePreferredNameCoroutine turns the
        // body into the Unit result.
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.changeName(changeNameRequest) },
            map = { ChangePreferredNameCoroutine()(it) },
            mapError = { ResponseToVoidMapper(it) }
        )
    }

    /**
     * The payload is sent unchanged, and the returned list is converted with
     * customerMapper.toSavedTraveller.
     */
    override suspend fun savedTraveller(payload: SaveTravellerPayload):
            Either<AppException, List<Traveller>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.saveTraveller(payload) },
            map = { it.map { customerMapper.toSavedTraveller(it) } },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * After a removal, the remaining cards are sorted with SavedCardPriorityComparator, which is
     * not the comparator used by setDefaultSavedCard or getSavedCards.
     */
    override suspend fun removedSavedCard(cardId: String): Either<AppException, List<SavedCard>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.removeSavedCard(cardId) },
            map = {
                it.map { customerMapper.toSavedCard(it) }
                    .sortedWith(SavedCardPriorityComparator())
            },
            mapError = FallbackErrorResultMapper
        )
    }

    /**
     * Fetched cards are mapped with customerMapper.toSavedCard and then sorted with
     * SavedCardPriorityComparatorUpdate. Errors fall back to FallbackErrorResultMapper, as in most
     * methods here.
     */
    override suspend fun getSavedCards(): Either<AppException, List<SavedCard>> {
        return handleFwdCallEither(
            coroutineContext = retrofit,
            service = { customerService.getSavedCards() },
            map = {
                it.map { customerMapper.toSavedCard(it) }
                    .sortedWith(SavedCardPriorityComparatorUpdate())
            },
            mapError = FallbackErrorResultMapper
        )
    }
}
