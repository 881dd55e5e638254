package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.product.Product
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.TravelPlanTable
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.TravellerRegion
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import app.errors.AppException
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api2.TravelApi
import app.api2.UserService
import app.travel.rider.RiderScreenState
import app.session.SessionStorage
import app.travel.savedtravellers.SavedTravellersState
import travel.premium.usecase.CalculatePremiumUseCase
import travel.premium.usecase.TravellerTofaChecker

/**
 * Screen state for repurchase. Three flows back the screen, and init starts every load on
 * Dispatchers.IO. Loads kept in a job field can be replaced by cancelling the old job first.
 */
class TravelRepurchaseViewModel(
    internal val dateFormatter: DateFormatter,
    val productRepository: TravelApi,
    val calculatePremiumUseCase: CalculatePremiumUseCase,
    val customerRepository: UserService,
    private val preferenceStorage: SessionStorage,
    val errorHelper: ErrorHelper,
    tofaAndClientFCheckUseCase: TravellerTofaChecker
) : BaseViewModel<OtpUiEvent>() {

    /**
     * Public and mutable so the coroutine classes that take this view model can read and write the
     * screen state directly.
     */
    val uiStateMutable: MutableStateFlow<TravelRepurchaseState.UiState> =
        MutableStateFlow(TravelRepurchaseState.UiState.INITIAL)
    val uiState: StateFlow<TravelRepurchaseState.UiState> = uiStateMutable.asStateFlow()

    /** The screen's state as TravelRepurchaseScreen reads it, mapped from [uiState]. */
    val store: Store = Store(uiState.map { UiState.from(it) })

    /**
     * What the screen asks of its fragment: navigation, date pickers, the saved-traveller list and
     * the policy wording. The fragment sets them while its view exists; until then they do nothing,
     * except that a sheet closed by swipe or scrim is recorded as closed.
     */
    var actions: Actions = defaultActions()

    val premiumStateMutable: MutableStateFlow<SavedTravellersState.SavedTravellersUiState> =
        MutableStateFlow(SavedTravellersState.SavedTravellersUiState())
    val premiumState: StateFlow<SavedTravellersState.SavedTravellersUiState> =
        premiumStateMutable.asStateFlow()

    val factorsStateMutable: MutableStateFlow<RiderScreenState.RiderUiState> =
        MutableStateFlow(RiderScreenState.RiderUiState.EMPTY)
    val factorsState: StateFlow<RiderScreenState.RiderUiState> = factorsStateMutable.asStateFlow()

    /** Where the screen is in its flow: idle, calculating, submitting, or failed. */
    val repurchaseState: MutableStateFlow<RepurchaseState> = MutableStateFlow(RepurchaseState.IdleState)

    private var factorsJob: Job? = null
    private var discountJob: Job? = null
    private var premiumJob: Job? = null
    private var travellerJob: Job? = null
    internal var sheetJob: Job? = null
    private var loadJob: Job? = null
    private var premiumCalcJob: Job? = null
    private var promoJob: Job? = null
    var premiumUpdateJob: Job? = null
    private var promoValidationJob: Job? = null

    /**
     * isLogin is read once, when the view model is built. A token saved later does not change it.
     */
    init {
        uiStateMutable.update { state ->
            state.copy(
                isLogin = preferenceStorage.getMainToken() != null,
            )
        }
        // Not kept in a job field, so this load can only end with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            LoadProfileCoroutine(this@TravelRepurchaseViewModel)()
        }

        sheetJob?.cancel()
        sheetJob = viewModelScope.launch(Dispatchers.IO) {
            LoadSavedTravellersCoroutine(this@TravelRepurchaseViewModel)()
        }

        premiumJob?.cancel()
        premiumJob = null
        premiumJob = viewModelScope.launch(Dispatchers.IO) {
            loadTravelPromoCode()
        }

        // isProcessing is raised before each tracked load is launched. Repeated calls write the
        // same value.
        setProcessing(true)
        discountJob?.cancel()
        discountJob = null
        discountJob = viewModelScope.launch(Dispatchers.IO) {
            loadTravelStructure()
        }

        setProcessing(true)
        promoJob?.cancel()
        promoJob = null
        promoJob = viewModelScope.launch(Dispatchers.IO) {
            LoadCovid19ContentCoroutine(this@TravelRepurchaseViewModel)()
        }
        // Not tracked, like the profile load, so it only stops when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            loadTravelPageContent()
        }

        setProcessing(true)
        factorsJob?.cancel()
        factorsJob = null
        factorsJob = viewModelScope.launch(Dispatchers.IO) {
            LoadPolicyPlanTableCoroutine(this@TravelRepurchaseViewModel)()
        }
    }

    fun setPageIndex(index: Int) {
        factorsStateMutable.update { it.copy(pageIndex = index) }
    }

    /**
     * The type is set to SAVED_TRAVELLER even when visible is false.
     */
    fun setSavedTravellerSheetVisible(visible: Boolean) {
        uiStateMutable.update {
            it.copy(
                showBottomSheet = visible,
                bottomSheetType = BottomSheetType.SAVED_TRAVELLER
            )
        }
    }

    fun setAddTravellerSheetVisible(visible: Boolean) {
        uiStateMutable.update {
            it.copy(showBottomSheet = visible, bottomSheetType = BottomSheetType.ADDTRAVELLER)
        }
    }

    fun showPreExCoverageSheet() {
        uiStateMutable.update {
            it.copy(
                showBottomSheet = true,
                bottomSheetType = BottomSheetType.PREEXCOVERAGE
            )
        }
    }

    /**
     * Storing the traveller also recounts the checked travellers and re-runs promo validation.
     */
    fun selectTraveller(traveller: Traveller) {
        uiStateMutable.update { it.copy(travellerToEdit = traveller) }
        checkAndValidatePromo()
    }

    fun setRiderSheetVisible(visible: Boolean) {
        uiStateMutable.update { it.copy(showBottomSheet = visible, bottomSheetType = BottomSheetType.RIDER) }
    }

    fun setLoading(loading: Boolean) {
        uiStateMutable.update { it.copy(isLoading = loading) }
    }

    /**
     * A null type keeps the current sheet type and only toggles visibility. The two updates are
     * separate, so a collector may see the type change before the visibility does.
     */
    fun setBottomSheet(show: Boolean, type: BottomSheetType?) {
        type?.let { uiStateMutable.update { s -> s.copy(bottomSheetType = it) } }
        uiStateMutable.update { it.copy(showBottomSheet = show) }
    }

    fun setProcessing(processing: Boolean) {
        uiStateMutable.update { it.copy(isProcessing = processing) }
    }

    /**
     * Sets the returning date in quoteData and travel factors, then rechecks the promo, as
     * LeavingDateUpdater does for the leaving date. The picker starts at the leaving date, so no
     * date is moved here.
     */
    fun updateArrivingDate(date: String) {
        uiStateMutable.update { state ->
            state.copy(
                quoteData = state.quoteData.copy(arrivingDate = date),
                nativePurchasePayload = state.nativePurchasePayload.copy(
                    travelFactors = state.nativePurchasePayload.travelFactors.copy(travelEndDate = date)
                )
            )
        }
        checkAndValidatePromo()
    }

    /**
     * Prices the current travel factors again. Unlike [resetAndRecalculate] nothing is reset, and
     * the running calculation is cancelled first, so only the newest one writes results.
     */
    fun recalculate() {
        premiumCalcJob?.cancel()
        premiumCalcJob = viewModelScope.launch(Dispatchers.IO) {
            PremiumCalculationCoroutine(this@TravelRepurchaseViewModel).invoke()
        }
    }

    /** The number of travellers already filled in, which the saved-traveller sheet counts from. */
    fun setFilledNoOfTraveller(count: Int) {
        premiumStateMutable.update { it.copy(filledNoOfTraveller = count) }
    }

    /** Moves the screen to [state]; an error is also sent to the screen to show. */
    fun setState(state: RepurchaseState) {
        repurchaseState.value = state
        if (state is RepurchaseState.Error) sendEvent(OtpUiEvent.ErrorEvent(state.error))
    }

    /** Moves to [state] and quotes the chosen plan, which then creates the purchase. */
    fun onCalculate(state: RepurchaseState) {
        setState(state)
        premiumUpdateJob?.cancel()
        premiumUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            CalculateSpecificPlanRoutine(this@TravelRepurchaseViewModel)()
        }
    }

    /** Stores the traveller being added, as edited in the add-traveller form. */
    fun onUpdateNewTravellers(traveller: Traveller) {
        uiStateMutable.update { it.copy(newTraveller = traveller) }
    }

    /** The defaults of [actions]: only the sheet's visibility is handled here. */
    fun defaultActions(): Actions = Actions(
        onBottomSheetVisibilityChanged = { visible ->
            if (!visible && uiStateMutable.value.showBottomSheet) setBottomSheet(false, null)
        }
    )

    /** Stores the region picked in the region sheet. */
    fun onSelectRegion(region: TravellerRegion) = UpdateSelectedRegionRef(this)(region)

    /** Closes whichever bottom sheet is shown. */
    fun onDismissBottomSheet() = setBottomSheet(false, null)

    /** The new traveller's full name as typed. */
    fun onChangedFullName(value: String) = FullNameChangeRef(this)(value)

    /** The new traveller's NRIC as typed. */
    fun onChangedNric(value: String) = NricChangeRef(this)(value)

    /** The new traveller's "save for future use" check changed. */
    fun onCheckedSavedTraveller(traveller: Traveller) = UpdateNewTravellersRef(this)(traveller)

    /** A traveller of the list was checked or unchecked. */
    fun onCheckedTraveller(traveller: Traveller) = CheckedTravellerRef(this)(traveller)

    /** The app bar's back arrow. */
    fun onClickBack() = actions.onClickBack()

    /** The summary's continue button. */
    fun onClickNext() = actions.onClickNext()

    /** The leaving-date card. */
    fun onClickDepartureDate() = actions.onClickDepartureDate()

    /** The returning-date card (a single trip's). */
    fun onClickArrivingDate() = actions.onClickArrivingDate()

    /** The traveller bar, which opens the add-traveller sheet. */
    fun onClickAddTraveller() = actions.onClickAddTraveller()

    /**
     * Creates the purchase. Without the COVID-19 benefit, [blocCall] creates it at once. With the
     * benefit, the COVID-19 cover is quoted first for the current travel factors, discount and
     * promo code, and [onApiError] or [onApiResponse] (with the quoted cover) creates it.
     */
    suspend fun senRequestOnLion(
        blocCall: suspend () -> Unit,
        onApiError: suspend (AppException) -> Unit,
        onApiResponse: suspend (Covid19Coverage) -> Unit,
    ) {
        val state = uiStateMutable.value
        if (!state.appliedCovid19Benefit) {
            blocCall()
            return
        }
        productRepository.getQuickQuote(
            QuickComputeData(
                basicOnly = false,
                planCode = state.quoteData.policyPlan.id,
                excludedCoverages = emptyList(),
                factors = state.nativePurchasePayload.travelFactors,
                discount = state.nativePurchasePayload.discount,
                promoCode = state.travelPromoCode?.frontendCode,
            )
        ).foldSuspend({ onApiError(it) }, { onApiResponse(it) })
    }

    /** Holds the screen's [state] flow. */
    class Store(val state: Flow<UiState>)

    /** The screen's actions that need the fragment; see [actions]. */
    data class Actions(
        val onBottomSheetVisibilityChanged: (Boolean) -> Unit = {},
        val onClickNewTraveller: () -> Unit = {},
        val onClickSelectRetrievedTraveller: () -> Unit = {},
        val onClickPolicyWording: () -> Unit = {},
        val onClickBack: () -> Unit = {},
        val onClickNext: () -> Unit = {},
        val onClickDepartureDate: () -> Unit = {},
        val onClickArrivingDate: () -> Unit = {},
        val onClickAddTraveller: () -> Unit = {},
    )

    /**
     * The quote being bought again: the [product] (named by the page content), the [region], the
     * [coverageType], and the fewest travellers it needs ([minTravellers], the quote's group size).
     */
    data class PurchaseState(
        val product: Product = Product("", "", "", "", "", "", null, ""),
        val region: TravellerRegion = TravellerRegion(),
        val coverageType: TravelCoverageType = TravelCoverageType.NUll,
        val minTravellers: Int = 0,
    )

    /**
     * What TravelRepurchaseScreen shows: the [premium] to pay and the [purchasePayload] it comes
     * from, whether the continue button is enabled, the bottom sheet shown, the [regions] to pick
     * from, the quote ([purchaseState]), the plan table ([productContent]), the traveller being
     * added and whether it can be added, the COVID-19 content and the travellers.
     */
    data class UiState(
        val premium: Double = 0.0,
        val purchasePayload: NativePurchasePayload = NativePurchasePayload(),
        val isNextEnabled: Boolean = false,
        val showBottomSheet: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.REGION,
        val regions: List<TravellerRegion> = emptyList(),
        val purchaseState: PurchaseState = PurchaseState(),
        val productContent: TravelPlanTable = TravelPlanTable.empty(),
        val traveller: Traveller = Traveller(isChecked = true),
        val isAddTravellerEnabled: Boolean = false,
        val covidContent: TravelCovid19Content = TravelCovid19Content.empty(),
        val travellers: List<Traveller> = emptyList(),
    ) {
        companion object {
            /** Shown until the first state arrives. */
            val Default = UiState()

            /**
             * Continue needs a quote that can proceed and no load running; a new traveller can be
             * added once valid and while the checked travellers are below the limit.
             */
            fun from(state: TravelRepurchaseState.UiState) = UiState(
                premium = state.totalPremium,
                purchasePayload = state.nativePurchasePayload,
                isNextEnabled = state.canProceed && !state.isLoading && !state.isProcessing,
                showBottomSheet = state.showBottomSheet,
                bottomSheetType = state.bottomSheetType,
                regions = state.regionOptions,
                purchaseState = PurchaseState(
                    product = Product(
                        id = state.quoteData.policyID,
                        name = state.travelPageContent.productPageHeaderTitle,
                        url = "",
                        desc = state.travelPageContent.productPageDescription,
                        category = "",
                        categoryId = "",
                        type = null,
                        imageUrl = state.quoteData.iconUrl,
                    ),
                    region = state.quoteData.region,
                    coverageType = state.quoteData.coverageType,
                    minTravellers = state.quoteData.groupSize,
                ),
                productContent = state.planTable,
                traveller = state.newTraveller,
                isAddTravellerEnabled = state.isNewTravellerValid && state.belowTravellerLimit,
                covidContent = state.covid19Content,
                travellers = state.travellers,
            )
        }
    }

    companion object {
        /**
         * In the companion, yet it reaches private members through the passed instance. The
         * running calculation is cancelled first, so only the newest one writes results.
         */
        fun resetAndRecalculate(viewModel: TravelRepurchaseViewModel) {
            viewModel.premiumCalcJob?.cancel()
            viewModel.premiumCalcJob = null

            // Tabs and plan go back to the first entry, index 0.
            viewModel.factorsStateMutable.update {
                it.copy(
                    selectedTab = 0,
                    selectedPolicyTab = 0,
                    selectedPlan = 0
                )
            }

            // The adult, child and infant age-band counts must be zeroed before the launch below.
            // The calculation reads the payload when it starts, so it prices no age bands.
            viewModel.uiStateMutable.update { state ->
                state.copy(
                    nativePurchasePayload = state.nativePurchasePayload.copy(
                        travelFactors = state.nativePurchasePayload.travelFactors.copy(
                            ageBand1Count = 0,
                            ageBand2Count = 0,
                            ageBand3Count = 0
                        )
                    )
                )
            }

            viewModel.premiumCalcJob = viewModel.viewModelScope.launch(
                context = Dispatchers.IO
            ) {
                PremiumCalculationCoroutine(viewModel).invoke()
            }
        }
    }

    /**
     * Only these five jobs are cancelled by name. Every other job still ends when viewModelScope
     * is cancelled on clear.
     */
    override fun onCleared() {
        travellerJob?.cancel()
        travellerJob = null
        loadJob?.cancel()
        loadJob = null
        premiumJob?.cancel()
        premiumJob = null
        sheetJob?.cancel()
        sheetJob = null
        discountJob?.cancel()
        discountJob = null
    }

    /**
     * Writes the number of checked travellers into both the quote and the payload factors. For
     * example, three travellers with two checked gives 2.
     */
    fun checkAndValidatePromo() {
        viewModelScope.launch(Dispatchers.IO) {
            uiStateMutable.update { currentState ->
                currentState.copy(
                    quoteData = currentState.quoteData.copy(
                        selectedTraveller = uiStateMutable.value.travellers.count { it.isChecked }
                    ),
                    nativePurchasePayload = currentState.nativePurchasePayload.copy(
                        travelFactors = currentState.nativePurchasePayload.travelFactors.copy(
                            noOfAdults = uiStateMutable.value.travellers.count { it.isChecked }
                        )
                    )
                )
            }

            // Read after the update, so verification sees the new count. A newer check cancels the
            // one still running. With no promo code, loading is simply cleared.
            if (uiStateMutable.value.hasPromoCode) {
                promoValidationJob?.cancel()
                promoValidationJob = null
                promoValidationJob = viewModelScope.launch(Dispatchers.IO) {
                    VerifyPromoCodeCoroutine(this@TravelRepurchaseViewModel).run()
                }
            } else {
                setLoading(false)
            }
        }
    }
}
