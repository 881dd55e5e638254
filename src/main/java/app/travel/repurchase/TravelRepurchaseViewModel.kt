package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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

            // Traveller counts must be zeroed before the launch below. The calculation reads the
            // payload when it starts, so it prices zero travellers.
            viewModel.uiStateMutable.update { state ->
                state.copy(
                    nativePurchasePayload = state.nativePurchasePayload.copy(
                        travelFactors = state.nativePurchasePayload.travelFactors.copy(
                            noOfAdults = 0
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
