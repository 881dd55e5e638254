/*
 * Holds the travel product page's state in a StateFlow and, on creation, launches concurrent loads
 * on Dispatchers.Default, each handed to a helper built with this view model. A premium is worked
 * out either by verifyPromoCode or by a direct doCalculatePremium call. The current quote data
 * becomes travel factors, and the premium use case returns a purchase payload. A quick-quote
 * request then adds coverage before a native purchase is created. Outcomes reach the view as
 * RegionOutcome events, and the spinner is driven through setLoading.
 */
package travel.purchase

import androidx.lifecycle.viewModelScope
import app.api2.TravelApi
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import base.BaseViewModel
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import co.obsatix.domain.models.product.travel.payload.QuotationCriteria
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.AppLogger
import travel.purchase.TravelProductState.QuoteData
import travel.purchase.TravelProductState.UiState
import travel.premium.usecase.CalculatePremiumUseCase

class TravelProductPageViewModel(
    internal val dateFormatter: DateFormatter,
    val productRepository: TravelApi,
    private val preferenceStorage: SessionStorage,
    private val calculatePremiumUseCase: CalculatePremiumUseCase,
    internal val errorHelper: ErrorHelper
): BaseViewModel<RegionOutcome>() {

    /**
     * The single source of page state, starting from UiState.INITIAL. Every change goes through
     * update with copy, so coroutines running at once on Dispatchers.Default each apply an atomic
     * read-modify-write. It is internal, which lets code in the same module change it, while
     * uiState gives observers a read-only view.
     */
    internal val state = MutableStateFlow(UiState.INITIAL)
    val uiState = state.asStateFlow()

    private var initJob: Job? = null

    internal var calculationJob: Job? = null
    private var priceJob: Job? = null
    /**
     * As assigned in init, coverageJob holds the promo-code load and promoJob the plan-table load.
     */
    private var coverageJob: Job? = null
    private var promoJob: Job? = null
    private var verifyJob: Job? = null

    init {
        state.update {
            // The bug card is shown only when the session holds a main token.
            it.copy(
                showBugAgainCard = preferenceStorage.getMainToken() != null
            )
        }
        initJob?.cancel()
        initJob = null
        setLoading(true)
        // Structure and page content load concurrently, but only the structure load keeps a
        // handle, so the page-content load cannot be cancelled through a field.
        initJob = viewModelScope.launch(Dispatchers.Default) {
            viewModelScope.loadTravelStructure()
        }
        viewModelScope.launch(Dispatchers.Default) {
            viewModelScope.loadTravelPageContent()
        }

        priceJob?.cancel()
        priceJob = null
        setLoading(true)
        // Each later load is launched the same way and none waits for another, so their state
        // updates can arrive in any order.
        priceJob = viewModelScope.launch(Dispatchers.Default) {
            viewModelScope.loadTravelHistory()
        }

        setLoading(true)
        coverageJob?.cancel()
        coverageJob = null
        coverageJob = viewModelScope.launch(Dispatchers.Default) {
            viewModelScope.loadTravelPromoCode()
        }
        setLoading(true)
        promoJob?.cancel()
        promoJob = null
        promoJob = viewModelScope.launch(Dispatchers.Default) {
            viewModelScope.loadPolicyPlanTable()
        }

        verifyJob?.cancel()
        verifyJob = null
        verifyJob = viewModelScope.launch(Dispatchers.Default) {
            viewModelScope.loadTrustPilot()
        }
    }

    /**
     * Returns a loader constructed with this view model.
     */
    private suspend fun CoroutineScope.loadTravelPromoCode() = LoadTravelPromoCodeCoroutine(this@TravelProductPageViewModel)
    private suspend fun CoroutineScope.loadTravelHistory() = LoadTravelHistoryCoroutine(this@TravelProductPageViewModel)
    /**
     * Builds the Trustpilot loader with this view model and runs its load().
     */
    private suspend fun CoroutineScope.loadTrustPilot() = LoadTrustPilotCoroutine(this@TravelProductPageViewModel).load()
    private suspend fun CoroutineScope.loadPolicyPlanTable() = LoadPolicyPlanTableCoroutine(this@TravelProductPageViewModel)

    /** Stores today's date (dd-MM-yyyy) as the page's current date. */
    fun setCurrentDate(date: String) {
        state.update { it.copy(currentDate = date) }
    }

    /**
     * Verifies the promo code against the quote's travel factors; a verified code becomes the
     * discount. The premium is calculated either way.
     */
    fun verifyPromoCode() {
        // Loading starts here and is cleared by the result callbacks in doCalculatePremium.
        viewModelScope.launch(Dispatchers.Default) {
            setLoading(true)
            // Keeps the stored promo payload but replaces its criteria with factors from the
            // current quote data, so quote edits made after the payload was stored are still sent.
            val payload = state.value.verifyPromoCodePayload.copy(
                quotationCriteria = QuotationCriteria(QuoteData.QuoteDataFactory.toTravelFactors(state.value.quoteData))
            )
            // A failure is only logged and leaves any earlier discount in place, while success
            // stores the returned discount for the premium step.
            productRepository.verifyPromoCode(payload).foldSuspend(
                fnL = { AppLogger.error(it.message) },
                fnR = { discount -> state.update { it.copy(discount = discount) } }
            )
            // This runs only after the verify call returns, so the premium uses the new discount
            // whenever verification succeeded.
            doCalculatePremium()
        }
    }

    fun setLoading(loading: Boolean) {
        state.update {
            it.copy(isLoading = loading)
        }
    }

    fun showBottomSheet(
        visible: Boolean,
        bottomSheetType: BottomSheetType?
    ) {
        // A null type keeps the previous sheet type and changes only visibility. The two updates
        // are separate, so collectors may see the type change before the visibility change.
        bottomSheetType?.let { type ->
            state.update {
                it.copy(bottomSheetType = type)
            }
        }
        state.update {
            it.copy(showBottomSheet = visible)
        }
    }

    fun doCalculatePremium() {
        val uiState = state.value
        // For annual cover, arrivingDate is recomputed from leavingDate with amount 365 in the
        // dd-MM-yyyy pattern. This replaces any chosen return date. The update runs before the
        // launch below, so the factors built there already carry the new date.
        if (uiState.quoteData.coverageType == TravelCoverageType.ANNUAL) {
            state.update {
                val arrivingDate = dateFormatter.shiftDate(
                    amount = 365,
                    date = state.value.quoteData.leavingDate,
                    pattern = "dd-MM-yyyy"
                )
                it.copy(
                    quoteData = state.value.quoteData.copy(
                        arrivingDate = arrivingDate
                    )
                )
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            setLoading(true)
            // fnL maps the failure through errorHelper into an Error event for the view. fnR
            // clears loading, starts a second coroutine for the quick quote, and stores the
            // returned purchase payload in state.
            calculatePremiumUseCase(
                discount = state.value.discount,
                factors = QuoteData.QuoteDataFactory.toTravelFactors(
                    quoteData = state.value.quoteData,
                ),
                excludedCodes = emptyList()
            ).foldSuspend(
                fnL = {
                    AppLogger.error(it.message)
                    setLoading(false)
                    sendEvent(RegionOutcome.Error(errorHelper.toFwdError(it)))
                },
                fnR = { nativePurchasePayload ->
                    setLoading(false)
                    viewModelScope.launch(Dispatchers.Default) {
                        // Built positionally from fixed values plus the current travel factors and
                        // the stored promo code's frontendCode. The code argument is null when no
                        // promo code is stored.
                        val requestBody = QuickComputeData(
                            true,
                            "",
                            emptyList(),
                            QuoteData.QuoteDataFactory.toTravelFactors(
                                quoteData = state.value.quoteData,
                            ),
                            null,
                            state.value.travelPromoCode?.frontendCode,
                        )
                        // Either branch creates the native purchase and sends Idle. Only success
                        // copies the returned coverage into covidCoverage, while failure logs and
                        // keeps the payload's existing coverage.
                        productRepository.getQuickQuote(requestBody)
                            .foldSuspend(
                                fnR = { coverageInfo ->
                                    val payload = state.value.nativeTravelPayload.copy(
                                        covidCoverage = coverageInfo,
                                        travelPageContent = state.value.travelPageContent,
                                        planTable = state.value.planTable,
                                        verifyPromoCodePayload = state.value.verifyPromoCodePayload,
                                        travelPromoCode = state.value.travelPromoCode,
                                    )
                                    productRepository.createNativePurchase(payload)
                                    setLoading(false)
                                    sendEvent(RegionOutcome.Idle)
                                },
                                fnL = {
                                    AppLogger.error(it.message)
                                    setLoading(false)
                                    val payload = state.value.nativeTravelPayload.copy(
                                        travelPageContent = state.value.travelPageContent,
                                        planTable = state.value.planTable,
                                        verifyPromoCodePayload = state.value.verifyPromoCodePayload,
                                        travelPromoCode = state.value.travelPromoCode,
                                    )
                                    productRepository.createNativePurchase(payload)
                                    sendEvent(RegionOutcome.Idle)
                                }
                            )
                    }

                    state.update {
                        // Stores the use case's payload as nativeTravelPayload, the field the
                        // quick-quote coroutine above copies when it builds the purchase.
                        it.copy(nativeTravelPayload = nativePurchasePayload)
                    }
                }
            )
        }
    }

    /**
     * Returns the page-content loader constructed with this view model.
     */
    private suspend fun CoroutineScope.loadTravelPageContent() = LoadTravelPageContentCoroutine(this@TravelProductPageViewModel)

    /**
     * Builds the structure action with this view model and invokes it at once.
     */
    private suspend fun CoroutineScope.loadTravelStructure() = LoadTravelStructureAction(this@TravelProductPageViewModel)()
}
