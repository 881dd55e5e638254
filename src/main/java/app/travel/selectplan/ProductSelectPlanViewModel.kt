/*
 * Holds the select-plan screen's state in two flows, one for the plan screen and one for the
 * promo-code sheet, and exposes read-only views of both. On creation it sets covid19DialogIsShown
 * to true, then starts loadCovid19Content on the Default dispatcher (runCatching swallows its
 * failures) and loadNativeTravelPayload on the view model scope. Continuing reads the selected
 * plan from the cached payload, then calls the repository for price, settings and purchase
 * creation in that order inside one coroutine.
 */
package app.travel.selectplan

import app.api2.TravelApi
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import app.util.date.DateFormatter
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import travel.premium.usecase.CalculatePremiumUseCase

class ProductSelectPlanViewModel(
    internal val productRepository: TravelApi,
    internal val calculatePremiumUseCase: CalculatePremiumUseCase,
    internal val dateFormatter: DateFormatter,
    internal val errorHelper: ErrorHelper,
) : BaseViewModel<SelectPlanEvent>() {

    internal var pendingJob: Job? = null

    internal val _uiState = MutableStateFlow(ProductSelectPlanState.UiState.initial)
    val uiStateFlow = _uiState.asStateFlow()

    internal val _promoCodeState = MutableStateFlow(PromoCodeBottomSheetState.UiState.EMPTY)
    val promoCodeFlow = _promoCodeState.asStateFlow()

    private var loadJob: Job? = null

    init {
        setBusy(true)

        loadJob?.cancel()
        loadJob = null
        // Keeps the job's handle in loadJob so the COVID-19 content load can be cancelled as a
        // unit.
        loadJob = viewModelScope.launch(Dispatchers.Default) {
            runCatching {
                loadCovid19Content()
            }
        }

        viewModelScope.launch {
            loadNativeTravelPayload()
        }


    }

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }


    fun onContinueClicked(){

        setLoading(false)

        _uiState.update { it.copy(appliedCovid19Benefit = false) }

        viewModelScope.launch {

            // Indexes policyPlanList by the selected plan's index, so an index outside the list
            // throws inside this coroutine and the repository calls below never run.
            val selectedConfiguration = _uiState.value.nativePurchasePayload.policyPlanList[_uiState.value.selectedPlan.index]

            productRepository.getPlanPrice(
                selectedConfiguration,
            )

            // Reads the flag after the reset above, so it passes false unless another update lands
            // in between.
            productRepository.getNativeSettings(_uiState.value.appliedCovid19Benefit)

            // Whether the selected plan includes the TRC033 rider
            val hasTrc033Rider = selectedConfiguration.policyCoverages.count {
               it.id == "TRC033"
            } > 0

            // The whole payload replaces the cached one, so it carries the chosen plan that
            // getPlanPrice set above.
            val nativePurchasePayload = _uiState.value.nativePurchasePayload.copy(
                isAppliedCovid19 = hasTrc033Rider, policyPlan = selectedConfiguration, uiPolicyPlan = selectedConfiguration
            )

            productRepository.createNativePurchase(
                nativePurchasePayload
            )
        }

        // Runs right after the launch without waiting, so the event is sent before the price,
        // settings and purchase calls finish.
        sendEvent(SelectPlanEvent.ContinueEvent)

    }


    fun setTermsAccepted(accepted: Boolean){
        _uiState.update { it.copy(covid19Benefits = accepted) }
    }
    fun setBusy(busy: Boolean){
        // Stores the busy flag in covid19DialogIsShown, the only field this method changes.
        _uiState.update { it.copy(covid19DialogIsShown = busy) }
    }

    fun onPromoCodeChanged(code: String){
        _promoCodeState.update { it.copy(tempPromoCode = code) }
    }


}
