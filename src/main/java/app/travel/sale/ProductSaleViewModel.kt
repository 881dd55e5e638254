/*
 * Runs the travel insurance sale screen. It keeps separate state flows for the sale form, new-card
 * entry, saved cards, saved travellers and pricing, and changes them in response to UI events and
 * repository results. On creation it loads the profile, saved cards, saved travellers and plan
 * data in their own coroutines. It also starts two collectors that run for the life of the
 * ViewModel: one turns typed postal codes into debounced address lookups, the other keeps a flag
 * saying whether any traveller lacks a name or NRIC. Card entry updates the payment gateway
 * session held on the sale state, and that session is created after the quote is saved.
 */
package app.travel.sale

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.address.ui.AddressEvent
import app.api2.TravelApi
import app.api2.UserService
import app.base.BaseViewModel
import app.cardentry.PaymentMethodState.AddNewCardUiState
import app.cardentry.PaymentMethodState.ChooseCardUiState
import app.cards.ManageCardState
import app.fatca.nav.SubmissionResult
import app.fatca.nav.ProductSaleState
import app.fatca.nav.SideEffect
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.travel.rider.RiderScreenState.RiderUiState
import app.travel.savedtravellers.SavedTravellersState.SavedTravellersUiState
import app.travel.selectplan.PromoCodeBottomSheetState.UiState as PromoCodeUiState
import util.CardNumberMasker
import app.ui.widgets.detectCardScheme
import app.ui.widgets.formatExpiryDate
import travel.premium.usecase.TravellerTofaChecker
import app.util.date.DateFormatter
import app.validation.AgeValidator
import app.validation.EmailValidator
import app.validation.NameValidator
import app.validation.NricValidator
import app.validation.PhoneValidator
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.product.travel.UserView
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.ui.common.CardScheme
import com.sylatix.gateway.android.sdk.GatewayAPI
import com.sylatix.gateway.android.sdk.GatewayCallback
import com.sylatix.gateway.android.sdk.GatewayMap
import com.microsoft.clarity.Clarity
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every screen state lives in a MutableStateFlow owned here, and writes go through update. Because
 * update retries on contention, the coroutines started in init, the debounced lookup and UI events
 * each merge their change into the latest value rather than overwriting one another.
 */
class ProductSaleViewModel @Inject constructor(
    internal val customerRepository: UserService,
    internal val preferenceStorage: SessionStorage,
    internal val productRepository: TravelApi,
    val errorHelper: ErrorHelper,
    internal val dateFormatter: DateFormatter,
    internal val tofaAndClientFCheckUseCase: TravellerTofaChecker,
) : BaseViewModel<SubmissionResult>() {

    /**
     * Starts at EMPTY_STATE. It is internal so that helpers in this module can write it directly.
     */
    internal val _saleState = MutableStateFlow(ProductSaleState.UiState.EMPTY_STATE)
    /**
     * The getter hands out the same MutableStateFlow instance, not a read-only view, so any caller
     * holding it can write the sale state.
     */
    val saleState: MutableStateFlow<ProductSaleState.UiState> get() = _saleState

    private val _cardState = MutableStateFlow(AddNewCardUiState())
    val cardState: MutableStateFlow<AddNewCardUiState> get() = _cardState

    private val _travellersState = MutableStateFlow(SavedTravellersUiState())
    val travellersState: MutableStateFlow<SavedTravellersUiState> get() = _travellersState

    /**
     * Holds the customer's saved cards mapped to UiCards. The init load fills it, and a successful
     * gateway update in submitCardDetails replaces the whole list with the one new card.
     */
    private val _quoteState = MutableStateFlow(ChooseCardUiState())
    val quoteState: MutableStateFlow<ChooseCardUiState> get() = _quoteState
    /**
     * Wraps a flow created in place and referenced nowhere else, so nothing can write to it and it
     * holds PromoCodeUiState.EMPTY.
     */
    val summaryState: StateFlow<PromoCodeUiState> = MutableStateFlow(PromoCodeUiState.EMPTY).asStateFlow()

    /**
     * Its ageBandCount1 is set to the plan's adult count at the end of init.
     */
    private val _pricingState = MutableStateFlow(RiderUiState.EMPTY)
    val pricingState: MutableStateFlow<RiderUiState> get() = _pricingState

    // Postal codes typed by the user, debounced before the address lookup
    private val _sideEffectChannel = Channel<String> { }

    /**
     * Stays null until fetchProfile succeeds. Name and NRIC edits are mirrored into it through
     * ?.copy, so edits made before the profile arrives are not kept here.
     */
    internal val _profileState = MutableStateFlow<Profile?>(null)
    val profileState: StateFlow<Profile?> = _profileState.asStateFlow()

    // The same flows under the names the sale screen's helpers read them by.
    val saleStateFlow: StateFlow<ProductSaleState.UiState> get() = saleState
    val saleUiState: StateFlow<ProductSaleState.UiState> get() = saleState
    val riderStateFlow: StateFlow<RiderUiState> get() = pricingState
    /**
     * computeState and savedTravellersUiState are the writable aliases. The other names are
     * read-only StateFlow views of the same underlying flows.
     */
    internal val computeState: MutableStateFlow<RiderUiState> get() = _pricingState
    val promoCodeStateFlow: StateFlow<PromoCodeUiState> get() = summaryState
    val savedTravellersStateFlow: StateFlow<SavedTravellersUiState> get() = travellersState
    internal val savedTravellersUiState: MutableStateFlow<SavedTravellersUiState> get() = _travellersState

    val promoTermsUrl = "https://www.insurer.example/assets/promo/campaign-terms.pdf"

    /**
     * Holds the coroutine that loads the profile.
     */
    private var saleJob: Job? = null

    init {

        val clientRef = UUID.randomUUID().toString()
        // Cancel the previous job before starting a new one
        saleJob?.cancel()

        // Loading is turned on before the profile request and cleared in both branches of the fold
        // below, so either outcome ends the spinner.
        setScreenLoading(true)


        saleJob = viewModelScope.launch {
            // The first lambda handles failure and only clears loading. On success the profile is
            // stored, and its name and NRIC prefill the form; a null NRIC becomes an empty string.
            customerRepository.fetchProfile().fold(
                { setScreenLoading(false) },
                { profile ->
                    _profileState.value = profile
                    _saleState.update { it.copy(fullName = profile.name, nricOrFin = profile.nric.orEmpty()) }
                    setScreenLoading(false)
                }
            )
        }



        viewModelScope.launch {
            tofaAndClientFCheckUseCase.allTofaPassed(_saleState.value.travellers)
        }

        // The chosen plan's payload, then its riders' content, and the customer's saved travellers.
        viewModelScope.launch {
            // These run in order inside one coroutine, so rider content is loaded only after the
            // travel payload call returns. Saved travellers load at the same time in a separate
            // coroutine.
            loadTravelPayload()
            loadRiderContent()
        }
        viewModelScope.launch { loadSavedTravellers() }


        // isLogin is true whenever a main token is stored. It is read once here, and
        // refreshPaymentSession later passes it into the save-quote payload.
        _saleState.update { it.copy(isLogin = preferenceStorage.mainToken != null) }
        viewModelScope.launch {
            // debounce emits a postal code only after 1500 ms with no newer one. For example,
            // typing 5, 6 and 7 within a second produces a single lookup, for the final value.
            // collectLatest cancels a lookup that is still running when a newer code gets through.
            _sideEffectChannel.receiveAsFlow().debounce(1500L).collectLatest { postalCode ->
                handleSessionToken(postalCode)
            }
        }
        viewModelScope.launch {
            // If the saved-card load fails, the error is ignored and the card list keeps its
            // default.
            customerRepository.fetchAllSavedCards().fold(
                { },
                { cards -> _quoteState.update { it.copy(cards = cards.map { card -> ManageCardState.UiCard.fromSavedCard(card) }) } }
            )
        }


        viewModelScope.launch {
            // Recomputes the flag on every sale state change. For example, a traveller with an
            // empty NRIC makes it true. The result is written back into the same flow it reads.
            // When the resulting state equals the current one, the StateFlow does not emit, so the
            // loop settles.
            saleState.mapLatest { state ->
                state.travellers.any { it.nric.isEmpty() || it.fullName.isEmpty() }
            }.collectLatest { hasIncompleteTraveller ->
                _saleState.update { it.copy(hasIncompleteTraveller = hasIncompleteTraveller) }
            }
        }

        // Remaining adult slots are the plan's adult count minus the checked travellers who are
        // not saved travellers. For example, 3 adults with 1 such traveller checked gives 2. The
        // value comes from the state as it stands at this point in init.
        val count = _saleState.value.nativePurchasePayload.travelFactors.noOfAdults - _saleState.value.travellers.filter { !it.isSavedTraveller }.count { it.isChecked }

        setRemainingAdults(  count)
        _pricingState.update { it.copy(ageBandCount1 = _saleState.value.nativePurchasePayload.travelFactors.noOfAdults) }

    }

    /**
     * Receives each debounced postal code. An empty code clears the error and the loading flag
     * without making a request.
     */
    private suspend fun handleSessionToken(sessionToken: String) {
        if (sessionToken.isEmpty()) {
            _saleState.update { it.copy(postalCodeError = "", isPostalCodeLoading = false) }
            return
        }
        customerRepository.fetchAddress(sessionToken).fold(
            { error ->
                _saleState.update {
                    // errorHelper turns the failure into the text shown under the postal code
                    // field.
                    it.copy(isPostalCodeLoading = false, postalCodeError = errorHelper.getErrorMessage(error))
                }
            },
            { address ->
                _saleState.update {
                    it.copy(
                        isPostalCodeLoading = false,
                        tempBlockNo = address.addressLine4,
                        tempStreet = address.addressLine1,
                        tempBuilding = address.addressLine2
                    )
                }
            }
        )
    }



    /**
     * Returns errorMsg when isNotValid is true and null otherwise, so null means the field passed.
     * In the DOB check, the elvis operator uses this to pick the first failing rule.
     */
    private fun valueIfValid(errorMsg: String, isNotValid: Boolean): String? {

        return if (isNotValid) errorMsg else null

    }

    /**
     * Builds a UiCard from the card-entry state and pushes it to the gateway session. The sale
     * sheet and card list change only after the gateway replies.
     */
    fun submitCardDetails() {
        setScreenLoading(true)
        // VISA and MASTERCARD get their own icons; any other scheme, or an undetected one, gets
        // the dummy icon.
        val detectedCardWhiteStyleIcon = when (detectCardScheme(cardState.value.cardNumber)) {
            CardScheme.VISA -> R.drawable.travel_saved_visa_selected
            CardScheme.MASTERCARD -> R.drawable.travel_saved_mc_selected
            else -> R.drawable.travel_saved_dummy
        }

        // The card keeps the full number and ccv for the gateway request, plus a masked number for
        // display. isPrimary is always false for a newly entered card.
        val newCard = ManageCardState.UiCard(
            holderName = cardState.value.cardHolderName,
            cardNumber = cardState.value.cardNumber,
            expiry = cardState.value.expiry,
            ccv = cardState.value.ccv,
            isPrimary = false,
            savedForFuture = cardState.value.isSavedForFuture,
            cardIcon = detectedCardWhiteStyleIcon,
            maskCardNo = CardNumberMasker.mask(cardState.value.cardNumber)
        )

        // On success the sheet is hidden, the card list becomes just this card, and loading ends.
        // On failure, expiry and ccv are cleared but the number is kept, and an error is placed
        // under the number field.
        updateGatewaySession(
            newCard,
            onSuccess = {
                Timber.d("updated session success")

                _saleState.update {
                    it.copy(
                        showBottomSheet = false,
                    )
                }

                _quoteState.update { it.copy(cards = listOf(newCard)) }
                setScreenLoading(false)
                showNewCardSheet(false)
            },
            onFailure = {
                _cardState.update { cardState ->
                    cardState.copy(
                        expiry = "",
                        ccv = "",
                        cardNumberError = "Please enter a valid credit/debit card number"
                    )
                }
                setScreenLoading(false)
            }
        )




    }

    /**
     * Sets bottomSheetType to NEWCARD even when hiding, so after the sheet is hidden the type
     * still reads NEWCARD.
     */
    fun showNewCardSheet(show: Boolean) {
        _saleState.update { it.copy(showBottomSheet = show, bottomSheetType = BottomSheetType.NEWCARD) }
    }

    fun setPaymentProcessing(show: Boolean) {
        _saleState.update { it.copy(paymentLoading = show) }
    }

    /**
     * Sends card details to the gateway session stored on the sale state. The gateway reports back
     * only through the callback below, which calls onSuccess or onFailure.
     */
    fun updateGatewaySession(
        card: ManageCardState.UiCard?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {

        // Expiry is split by position: take(2) is the month and takeLast(2) is the year, so
        // "08/27" gives "08" and "27". A null card sets null for every card field.
        val makeRequest = GatewayMap().set("sourceOfFunds.provided.card.nameOnCard", card?.holderName)
            .set("sourceOfFunds.provided.card.number", card?.cardNumber)
            .set("sourceOfFunds.provided.card.securityCode", card?.ccv)
            .set(
                "sourceOfFunds.provided.card.expiry.month",
                card?.expiry?.take(2)
            )
            .set(
                "sourceOfFunds.provided.card.expiry.year",
                card?.expiry?.takeLast(2)
            )
            .set("sourceOfFunds.type", "CARD")

        // Update the Gateway session.
        Timber.d("sessionID${_saleState.value.paymentData.paymentSession.sessionID}")
        Timber.d("apiVersion${_saleState.value.paymentData.paymentSession.apiVersion}")

        // The session is read from the sale state's paymentData at call time, so it must already
        // be stored before card details are submitted.
        GatewayAPI.updateSession(
            _saleState.value.paymentData.mpgsSession,
            makeRequest,
            GatewaySessionCallback(onFailure, onSuccess)
        )
    }


    /**
     * Adapts the gateway's callback to the two lambdas and logs an analytics event for each
     * outcome. The constructor order, failure first, matches the call in updateGatewaySession.
     */
    private class GatewaySessionCallback(private val onFailure: () -> Unit, private val onSuccess: () -> Unit) :
        GatewayCallback {

        /**
         * Called when the gateway session update succeeds.
         */
        override fun onSuccess(response: GatewayMap) {

            Timber.d("updated session silently success")
            Clarity.sendCustomEvent("Enter Card Details - MPGS UpdateSession Success")

            onSuccess()
        }

        /**
         * Called when the gateway session update fails.
         */

        override fun onError(throwable: Throwable) {
            Timber.d(throwable.localizedMessage)
            // The event name includes the throwable's message, so each distinct failure text is
            // recorded as its own event name.
            Clarity.sendCustomEvent("Enter Card Details - MPGS UpdateSession Failure(${throwable.message})")

            onFailure()
        }
    }

    /**
     * Applies one form event to the sale state. Validated fields store the value and its error in
     * the same update, so the two never disagree.
     */
    fun onInputEvent(inputEvent: AddressEvent) {
        when (inputEvent) {

            is AddressEvent.UnitNoChanged -> {
                // Unit number goes straight to the stored field. Block, street and building go to
                // temp fields until Saved.
                _saleState.update { it.copy(unitNo = inputEvent.value) }
            }

            is AddressEvent.BlockChanged -> {
                _saleState.update { it.copy(tempBlockNo = inputEvent.value) }
            }

            is AddressEvent.BuildingChanged -> {
                _saleState.update { it.copy(tempBuilding = inputEvent.value) }
            }


            is AddressEvent.PostalCodeChanged -> {

                // The channel has default rendezvous capacity, so send suspends until the
                // collector takes the value; that is why it runs in its own coroutine.
                // handleSessionToken clears the loading flag set here.
                viewModelScope.launch {
                    _saleState.update { it.copy(postalCode = inputEvent.value, isPostalCodeLoading = true) }
                    _sideEffectChannel.send(inputEvent.value)
                }


            }

            is AddressEvent.StreetChanged -> {
                _saleState.update {
                    it.copy(
                        tempStreet = inputEvent.value
                    )
                }
            }

            is AddressEvent.NRICChanged -> {

                // An empty value clears the error, so a blank field shows no message. In that case
                // the profile mirror is not updated.
                if (inputEvent.value.isEmpty()) {
                    _saleState.update { it.copy(nricOrFin = inputEvent.value, nricOrFinError = null) }
                    return
                }

                val errorMessage =
                    valueIfValid("Please enter a valid NRIC/FIN.", !NricValidator.isValidNric(inputEvent.value))
                // The profile copy takes the new NRIC even when it fails validation.
                _profileState.update {
                    it?.copy(
                        nric = inputEvent.value
                    )
                }

                _saleState.update {
                    it.copy(
                        nricOrFin = inputEvent.value,
                        nricOrFinError = errorMessage
                    )
                }
            }

            is AddressEvent.MobileNoChanged -> {

                // Same rule as NRIC: blank clears the error, otherwise the validator decides the
                // message.
                if (inputEvent.value.isEmpty()) {
                    _saleState.update { it.copy(mobileNo = inputEvent.value, mobileNoError = null) }
                    return
                }
                val errorMessage =
                    valueIfValid("Please enter a valid Singapore mobile number.", !PhoneValidator.isValidPhone(inputEvent.value))

                _saleState.update {
                    it.copy(
                        mobileNo = inputEvent.value,
                        mobileNoError = errorMessage
                    )
                }
            }

            is AddressEvent.FullStreetChanged -> _saleState.update { it.copy(fullStreet = inputEvent.fullStreet, street = inputEvent.street) }

            is AddressEvent.GenderChanged -> {
                _saleState.update { it.copy(gender = inputEvent.value) }
            }

            is AddressEvent.EmailChanged -> {
                if (inputEvent.value.isEmpty()) {
                    _saleState.update { it.copy(emailAddress = inputEvent.value, emailAddressError = null) }
                    return
                }
                val emailError =
                    valueIfValid("Please enter a valid email address.", !EmailValidator.isValid(inputEvent.value))
                _saleState.update {
                    it.copy(
                        emailAddress = inputEvent.value,
                        emailAddressError = emailError
                    )
                }
            }

            is AddressEvent.DOBChanged -> {

                // Clearing the field clears the date error as well.
                if (inputEvent.value.text.isEmpty()) {
                    _saleState.update { it.copy(dobFieldState = inputEvent.value, dateOfBirthError = null) }
                    return
                }
                // Formatter output longer than 10 characters is rejected, and the field keeps its
                // previous value.
                val formattedDob = formatExpiryDate(inputEvent.value.text)

                if (formattedDob.length > 10) return

                // Place the cursor after the separators added by the formatter
                val cursorPosition = when {
                    formattedDob.length < 3 -> formattedDob.length
                    // Worked examples: a 2-character result puts the cursor at 2, 4 characters at
                    // 5, and 8 characters at 10.
                    formattedDob.length in 3..4 -> formattedDob.length + 1
                    formattedDob.length in 5..12 -> formattedDob.length + 2
                    formattedDob.length > 12 -> formattedDob.length
                    else -> formattedDob.length
                }
                val dobFieldValue = TextFieldValue(formattedDob, TextRange(cursorPosition))


                // The age rule is checked only when the date is valid, because the elvis operator
                // returns the first non-null error.
                val error = valueIfValid("Please enter a valid date.", !AgeValidator.isValidDate(dobFieldValue.text))
                    ?: valueIfValid(
                        "A child under 16 years old cannot be a policy holder. Please enter the parent/guardian information for policyholder details. The travelling child's name and NRIC can be entered later as a traveller.",
                        !AgeValidator.isOldEnough(dobFieldValue.text)
                    )
                _saleState.update {
                    it.copy(
                        dobFieldState = dobFieldValue,
                        dateOfBirthError = error
                    )
                }
            }


            is AddressEvent.FullNameChanged -> {
                // Blank clears the error. Otherwise the name is validated and also mirrored into
                // the profile, even when invalid.
                if (inputEvent.value.isEmpty()) {
                    _saleState.update { it.copy(fullName = inputEvent.value, fullNameError = null) }
                    return
                }
                val emergencyContactNameError =
                    valueIfValid("Please enter a valid name.", !NameValidator.isValidName(inputEvent.value))
                _profileState.update {
                    it?.copy(
                        name = inputEvent.value
                    )
                }
                _saleState.update {
                    it.copy(
                        fullName = inputEvent.value,
                        fullNameError = emergencyContactNameError
                    )
                }
            }

            is AddressEvent.Dismissed -> {
                // Dismissing reopens the sheet as the edit-address sheet rather than closing it.
                _saleState.update {
                    it.copy(
                        showBottomSheet = true,
                        bottomSheetType = BottomSheetType.EDIT_ADDRESS
                    )
                }
            }

            // This discards typed or looked-up values made since the last Saved.
            AddressEvent.Cancelled -> {
                // Restore the edited address fields from the saved address
                _saleState.update {
                    it.copy(
                        showBottomSheet = false,
                        tempBlockNo = _saleState.value.blockNo,
                        tempStreet = _saleState.value.street,
                        tempBuilding = _saleState.value.building
                    )
                }
            }

            is AddressEvent.Saved -> {
                // Only non-empty parts are joined. For example, "12", "Main Rd" and "" give "12,
                // Main Rd".
                val fullStreet = listOf(
                    _saleState.value.tempBlockNo,
                    _saleState.value.tempStreet,
                    _saleState.value.tempBuilding
                ).filter { it.isNotEmpty() }.joinToString(", ")
                _saleState.update {
                    it.copy(
                        showBottomSheet = false,
                        fullStreet = fullStreet,
                        blockNo = _saleState.value.tempBlockNo,
                        street = _saleState.value.tempStreet,
                        building = _saleState.value.tempBuilding
                    )
                }
            }

            is AddressEvent.Submitted -> {

                // Submitting copies holder details into the first traveller only when that
                // traveller is marked as travelling.
                Clarity.sendCustomEvent("Submit Personal details")

                // apply same to traveller as well
                if (_saleState.value.travellers.firstOrNull()?.checkedImTravelling == true) {

                    // The holder's name and NRIC fill only the first traveller's empty fields, so
                    // values already entered are kept. That traveller is also marked checked, and
                    // the other travellers are unchanged.
                    _saleState.update { state ->
                        state.copy(travellers = _saleState.value.travellers.mapIndexed { index, traveller ->
                            if (index == 0) {
                                // Update the first element
                                traveller.copy(
                                    fullName = traveller.fullName.ifEmpty { state.fullName },
                                    nric = traveller.nric.ifEmpty { state.nricOrFin },
                                    isChecked = true,
                                )
                            } else {
                                traveller
                            }
                        })
                    }

                }
                // The success message is set whether or not the traveller copy happened.
                setMessage(SideEffect.SubmitSuccess.message)
            }

        }
    }


    /**
     * Also names the current analytics screen before showing the declaration sheet.
     */
    fun showAcknowledgeSheet(show: Boolean) {
        Clarity.setCurrentScreenName("Travel Declaration")
        _saleState.update { it.copy(showBottomSheet = show, bottomSheetType = BottomSheetType.ACKNOWLEDGE) }

    }

    fun showSavedTravellerSheet(show: Boolean) {
        _saleState.update { it.copy(showBottomSheet = show, bottomSheetType = BottomSheetType.SAVED_TRAVELLER) }

    }


    /** Changes the sale state with [transform]. */
    fun update(transform: (ProductSaleState.UiState) -> ProductSaleState.UiState) = _saleState.update(transform)

    /**
     * Shows a message by writing it to toastMessage on the sale state.
     */
    fun setMessage(value: String) {
        _saleState.update { it.copy(toastMessage = value) }

    }

    fun setBottomSheetVisible(show: Boolean) {
        _saleState.update { it.copy(showBottomSheet = show) }
    }


    fun setScreenLoading(show: Boolean) {
        _saleState.update { it.copy(isLoading = show) }
    }

    /** The overlay over the steps is the bottom sheet (back and a finished sheet clear it). */
    fun setLoadingOverlay(show: Boolean) = setBottomSheetVisible(show)

    /**
     * Caps how many saved travellers can be picked.
     */
    fun setRemainingAdults(count: Int) {
        _travellersState.update { it.copy(maxNoOfTraveller = count) }
    }



    /**
     * Starts paying for the quote just saved: opens a payment session for it (stored on the sale
     * state), then runs onSuccess, or onFailure when no session could be had.
     */
    fun onNatPayClick(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Passes this ViewModel to PaymentSessionInit with the failure callback first and the
        // success callback second, and runs it in viewModelScope.
        viewModelScope.launch {
            PaymentSessionInit(this@ProductSaleViewModel, onFailure, onSuccess).run()
        }
    }

    /**
     * Saves the quote again, stores the result on the purchase payload, and then opens a new
     * payment session. Every outcome clears processing and calls onComplete, so the caller cannot
     * tell from this callback whether it succeeded.
     */
    fun refreshPaymentSession(onComplete: () -> Unit) {
        setPaymentProcessing(true)
        Timber.d("Refreshing payment...")
        viewModelScope.launch {
            Timber.d("Calling  saveQuote again...")
            // The payload is built from the current purchase payload together with the stored
            // login flag and UserView.Application.
            val response = productRepository.updateQuote(
                _saleState.value.nativePurchasePayload.toSaveQuotePayload(
                    _saleState.value.isLogin,
                    UserView.Application
                )
            )
            // If the quote save fails, no session is requested; processing is cleared and
            // onComplete runs.
            response.fold(
                {
                    // Runs on the main thread (viewModelScope), so onComplete may navigate.
                    Timber.d("saveQuote Failed => ${it.message}")
                    setPaymentProcessing(false)
                    onComplete()
                },
                { saveQuote ->
                    _saleState.update {state->
                        state.copy(
                            nativePurchasePayload = _saleState.value.nativePurchasePayload.copy(saveQuote = saveQuote),
                           )
                    }
                    Timber.d("SaveQuote success: QuotationNo => ${saveQuote.quotationNo}")
                    val onSessionCreated: () -> Unit = {
                        setPaymentProcessing(false)
                        onComplete()
                    }
                    val onSessionFailed: () -> Unit = {
                        setPaymentProcessing(false)
                        onComplete()
                    }
                    // Runs in a new coroutine. Both session callbacks do the same thing: clear
                    // processing and call onComplete.
                    viewModelScope.launch {
                        PaymentSessionInit(this@ProductSaleViewModel, onSessionFailed, onSessionCreated).run()
                    }
                }
            )
        }
    }
}
