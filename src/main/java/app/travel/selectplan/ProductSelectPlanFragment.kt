/*
 * Hosts the travel plan-selection screen as a Compose view, wiring its callbacks to the injected
 * view model and turning view-model events into navigation or dialogs. The screen reads
 * uiStateFlow for plans and promoCodeFlow for the promo sheet. Callbacks write back either through
 * view-model methods or by updating _uiState directly. The progress overlay follows isLoading from
 * uiStateFlow. Events arrive in onEvent: a retry recomputes the premium, continue opens the sale
 * host, and an error shows a dialog.
 */
package app.travel.selectplan

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.theme.AppTheme
import app.travel.sale.ProductSaleHostFragment
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.ui.terms.TermsConditionsFragment
import androidx.lifecycle.viewModelScope
import app.compose.util.getFragmentAppComponent
import base.BackPressHandler
import base.BaseFragment2
import base.BaseViewModel
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.products.travel.selectplan.PlanLevel
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import progress.ProgressHelper
import renewal.car.pdf.WordingPolicyPDFFragment
import app.util.hideKeyboard

class ProductSelectPlanFragment : BaseFragment2<Any?>(), BackPressHandler {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access and reads viewModelFactory then, so the
     * injection in setupNavigation must already have run.
     */
    private val viewModel: ProductSelectPlanViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Holds the dialog currently on screen so that a newer error can dismiss it before showing its
     * own.
     */
    private var errorDialog: MessageDialog? = null

    /**
     * Returns true to consume the back press while showBottomSheet is set, after making the same
     * setTermsAccepted(false) call that the promo sheet's close delegate makes. Otherwise it
     * returns false and leaves the back press to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.uiStateFlow.value.showBottomSheet) {
            viewModel.setTermsAccepted(false)
            return true
        }
        return false
    }

    override fun getViewModel(): BaseViewModel<*> =
        viewModel

    override fun setupNavigation() {
        // Fills the @Inject fields, including viewModelFactory and progressHelper, which later
        // members rely on.
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // status bar color resource
        StatusBarColorController(requireActivity(), this, R.color.select_plan_status_bar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            this.setViewCompositionStrategy(ViewCompositionStrategy.Default)
            this.setContent {
                AppTheme.ThemeWrapper {
                    SelectPlanScreen(
                        planState = ProductSelectPlanState(
                            data = SelectPlanData(uiStateFlow = viewModel.uiStateFlow),
                            delegates = SelectPlanDelegates(
                                onBackClicked = { navigator.navigateBack(null) },
                                onPlanClicked = { planLevel ->
                                    Analytics.logEvent(
                                        "Plan on tap", "Plan name",
                                        when (planLevel) {
                                            // Maps the enum to the analytics label as written:
                                            // FIRST logs "Premium", SECOND logs "Business" and
                                            // THIRD logs "First".
                                            PlanLevel.FIRST -> "Premium"
                                            PlanLevel.SECOND -> "Business"
                                            PlanLevel.THIRD -> "First"
                                        }
                                    )
                                    viewModel._uiState.update { it.copy(selectedPlan = planLevel) }
                                },
                                onTimeout = {
                                    viewModel.setLoading(false)
                                },
                                onCancelCovidBenefit = {
                                    viewModel.setLoading(false)
                                    viewModel._uiState.update { it.copy(appliedCovid19Benefit = true) }
                                    viewModel.viewModelScope.launch { UpdateCovidBenefitCoroutine(viewModel) }
                                    viewModel.sendEvent(SelectPlanEvent.RetryEvent)
                                    val parameters = mapOf("Entry point" to "New Business", "Action by user" to "Add covid 19")
                                    Analytics.logEventWithParams("Add COVID coverage", parameters)
                                },
                                onCovidBenefitAccepted = {
                                    viewModel.onContinueClicked()
                                    Clarity.sendCustomEvent("Skip COVID coverage")
                                },
                                onCovidBenefitRejected = {
                                    Clarity.sendCustomEvent("Skip COVID coverage")
                                    viewModel.onContinueClicked()
                                },
                                onPromoCodeClicked = {
                                    Analytics.logEvent("Edit promo code on tap", "Entry point", "Plan selection")
                                    viewModel.setTermsAccepted(true)
                                },
                                onTermsChecked = {
                                    this@ProductSelectPlanFragment.hideKeyboard()
                                    viewModel.setTermsAccepted(it)
                                },
                                onContinueClicked = {
                                    Clarity.sendCustomEvent("Submit plan selection")
                                    if (viewModel.uiStateFlow.value.covid19Content.isVisible &&
                                        viewModel.uiStateFlow.value.covidCoverage.beforeDiscount.netPremium > 0) {
                                        // When the COVID section is visible and its pre-discount
                                        // net premium is positive (for example 12.5), this only
                                        // turns on loading and renames the Clarity screen, without
                                        // continuing. The continue happens later via
                                        // onCovidBenefitAccepted or onCovidBenefitRejected, and
                                        // onTimeout only clears loading. With a net premium of 0,
                                        // the else branch continues at once.
                                        viewModel.setLoading(true)
                                        Clarity.setCurrentScreenName("Travel Covid Coverage")
                                    } else {
                                        // Neither the COVID section nor a chargeable COVID premium
                                        // applies here, so the plan selection proceeds directly.
                                        viewModel.onContinueClicked()
                                    }
                                },
                                onViewPolicyClicked = {
                                    Analytics.logEvent("View COVID policy wording ", "Entry point", "Covid 19 pop up")
                                    navigator.navigateTo(
                                        WordingPolicyPDFFragment
                                            .newInstance(
                                                viewModel.uiStateFlow.value.nativePurchasePayload.travelPageContent.document.section.find {
                                                    // Picks the first document section whose title
                                                    // contains "covid" in any letter case. If no section
                                                    // matches or its fileURL is null, it falls back to
                                                    // the fixed URL below.
                                                    it.title.lowercase().contains("covid")
                                                }?.fileURL ?: "https://insurer.example/uploads/sites/1/2022/04/Covid-19-Enhanced-Travel-Benefits-Policy-Wording-V2.0.pdf",
                                                fileName = "covid"
                                            ),
                                        null
                                    )
                                }
                            )
                        ),
                        promoCodeState = PromoCodeBottomSheetState(
                            data = PromoCodeData2(uiStateFlow = viewModel.promoCodeFlow),
                            delegates = PromoCodeDelegates(
                                onClosePromoCodeSheet = {
                                    viewModel.setTermsAccepted(false)
                                },
                                onPromoTermsAndConditionsClicked = {
                                    navigator.navigateTo(TermsConditionsFragment(), null)
                                },
                                onPromoTextEntered = viewModel::onPromoCodeChanged,
                                onRemovePromoText = {
                                    viewModel.onPromoCodeChanged("")
                                },
                                onApplyAndCloseSheet = {
                                    this@ProductSelectPlanFragment.hideKeyboard()
                                    viewModel.viewModelScope.launch { viewModel.applyPromoCode() }
                                }
                            )
                        ),
                    )
                }
            }
        }
    }

    /**
     * Clarity's screen name is reset on every resume because the COVID branch of onContinueClicked
     * overwrites it.
     */
    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Travel Plan Selection")
    }



    override fun onStop() {
        super.onStop()
    }

    /**
     * Logs the page view and binds the progress helper to this fragment's lifecycle. It passes a
     * LiveData of isLoading mapped from uiStateFlow, so every setLoading call shows or hides
     * progress.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("View page", "Page name", "Plan selection")
        progressHelper.observeLoading(this, viewModel.uiStateFlow.map { it.isLoading }.asLiveData())
    }

    /**
     * Events are compared by identity for the two object types and by type for ErrorEvent. Any
     * other value is ignored.
     */
    override fun onEvent(event: Any?) {
        if (event == SelectPlanEvent.RetryEvent) {
            // Handles the RetryEvent sent after the COVID benefit is added. The premium is
            // recalculated in the view model's scope, so the work outlives this fragment's view.
            // UpdateCovidBenefitCoroutine is launched separately and is not awaited first.
            viewModel.viewModelScope.launch {
                viewModel.calculatePremiumCoroutine()
            }
        } else if (event == SelectPlanEvent.ContinueEvent) {
            // Moves to the sale flow host once the view model reports that plan selection can
            // continue.
            navigator.openFragment(ProductSaleHostFragment::class.java)
        } else if (event is SelectPlanEvent.ErrorEvent) {
            val title = event.error.title
            val message = event.error.message
            // Dismisses any dialog still showing, so repeated errors leave only the latest one
            // open.
            errorDialog?.dismiss()
            errorDialog = MessageDialog.Builder().apply {
                // A null error title becomes an empty string, while the message is passed through
                // as is.
                this.title = title?:""
                this.message = message
                this.hideNegative = true
                // The positive button's action is empty, so it only closes the dialog.
                setPositive(getString(R.string.okay_got_it)) {}
            }.build().apply {
                show(childFragmentManager, "ErrorDialog")
            }
        }
    }

    override fun getScreenName(): String {
        return "ProductSelectPlanBottomSheet"
    }

    override fun getScreenId(): String {
        return "product_select_plan"
    }
}
