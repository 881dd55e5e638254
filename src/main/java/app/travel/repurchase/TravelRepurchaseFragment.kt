package app.travel.repurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.compose.util.getFragmentAppComponent
import app.session.SessionStorage
import app.theme.AppTheme
import app.travel.rider.RiderScreenState
import app.travel.sale.ProductSaleHostFragment
import app.travel.savedtravellers.SavedTravellersState
import app.ui.extensions.hideKeyboard
import base.BaseFragment2
import base.BaseViewModel
import com.belrelin.codigo.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.progress.ProgressHelper
import travel.purchase.TravelProductState

/**
 * Buy travel insurance again: a past trip's quote, passed under [EXTRA_QUOTE_DATA], is shown with
 * new dates, region and travellers, and repriced before checkout.
 */
class TravelRepurchaseFragment : BaseFragment2<OtpUiEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var sessionStorage: SessionStorage

    /** viewModelFactory must be injected before the first read. */
    @get:JvmName("screenModel")
    val viewModel: TravelRepurchaseViewModel by viewModels { viewModelFactory }

    /** Whether Next was pressed and its repricing has not yet ended. */
    private var nextPending = false

    /** Today, the earliest leaving date. */
    val calendar: Calendar = Calendar.getInstance()

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String = "Travel Repurchase"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val quote = arguments?.getSerializable(EXTRA_QUOTE_DATA) as? TravelProductState.QuoteData
        // Applied once; a recreated screen keeps the state the view model already holds. The past
        // trip's details (trip type, insured option, region, travellers) are the factors repriced.
        if (quote != null && savedInstanceState == null) {
            viewModel.uiStateMutable.update {
                it.copy(
                    quoteData = quote,
                    nativePurchasePayload = it.nativePurchasePayload.copy(
                        travelFactors = TravelProductState.QuoteData.toTravelFactors(quote)
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val riderScreenState = RiderScreenState(
            data = RiderScreenState.Data(uiState = viewModel.factorsState),
            delegates = RiderScreenState.Delegate(
                onCloseSheet = { viewModel.setBottomSheet(false, null) },
                onSelectedRider = RiderSelectHandler(this),
                onClickSeeWhatCovered = RiderSelectHandler(this),
                // The rider cover sheet and the pre-existing coverage sheet both close the sheet.
                onCloseRiderCover = { viewModel.setBottomSheet(false, null) },
                onConfirm = { viewModel.setBottomSheet(false, null) },
                onDismiss = { viewModel.setBottomSheet(false, null) },
            )
        )
        val savedTravellersState = SavedTravellersState(
            data = SavedTravellersState.SavedTravellersData(uiState = viewModel.premiumState),
            delegates = SavedTravellersState.SavedTravellersDelegates(
                onSelectTraveller = SavedTravellerSelectHandler(viewModel),
                onClickNext = AddCheckedTravellers(this),
                onClose = DismissBottomSheetAction(this),
            )
        )
        // The screen's fragment-side actions; cleared again with the view.
        viewModel.actions = viewModel.defaultActions().copy(
            onClickNewTraveller = AddTravellerManuallyAction(this),
            onClickSelectRetrievedTraveller = SelectSavedTravellersAction(this),
            onClickPolicyWording = OpenCovidPolicyAction(this),
            onClickBack = { navigator.navigateBack() },
            onClickNext = { onClickNext() },
            onClickDepartureDate = OpenDatePickerAction(this),
            onClickArrivingDate = OpenArrivingDatePickerAction(this),
            onClickAddTraveller = { AddTravellerTapHandler(this)(true) },
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    TravelRepurchaseScreen(viewModel, savedTravellersState, riderScreenState)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each repricing (CalculateSpecificPlanRoutine) creates the purchase and ends in
        // SubmittingState, also after a date or traveller change. After Next the purchase goes on
        // in the sale host, as after the plan choice; the state is taken back either way, so the
        // next repricing is seen too.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repurchaseState.collect { state ->
                if (state == RepurchaseState.SubmittingState) {
                    viewModel.setState(if (nextPending) RepurchaseState.CompletedState else RepurchaseState.ContentState)
                    if (nextPending) navigator.openFragment(ProductSaleHostFragment::class.java)
                    nextPending = false
                }
            }
        }
    }

    /** Next: CalculatePremiumAction reprices the trip; its SubmittingState then opens the purchase. */
    private fun onClickNext() {
        nextPending = true
        CalculatePremiumAction(this)()
    }

    override fun onDestroyView() {
        // The view model outlives this view, so it keeps no reference to the fragment.
        viewModel.actions = viewModel.defaultActions()
        super.onDestroyView()
    }

    /** The screen's actions, each handed to the helper that performs it. */
    fun delegates(): TravelRepurchaseState.Delegate = TravelRepurchaseState.Delegate(
        onClose = { navigator.navigateBack() },
        onSelectedRegion = { UpdateSelectedRegionRef(viewModel)(it) },
        onClickRegion = { RegionTapHandler(this)(it) },
        onClickRegionToolTip = { RegionTooltipToggleListener(this)(it) },
        onClickLeavingDate = { OpenDatePickerAction(this)() },
        onClickArrivingDate = { OpenArrivingDatePickerAction(this)() },
        onClickNext = { onClickNext() },
        onClickAddTraveller = { AddTravellerTapHandler(this)(it) },
        onChangedCovid19 = { CovidChangeRef(viewModel)(it) },
        onCheckedTraveller = { CheckedTravellerRef(viewModel)(it) },
        onUpdatedTraveller = { UpdateTravellersRef(viewModel)(it) },
        onChangedFullNameNewTraveller = { FullNameChangeRef(viewModel)(it) },
        onChangedNricNewTraveller = { NricChangeRef(viewModel)(it) },
        onCheckChangedNewTraveller = { UpdateNewTravellersRef(viewModel)(it) },
        clickAddNewTraveller = { AddTravellerManuallyAction(this)() },
        onClickPolicyWording = { OpenCovidPolicyAction(this)() },
        onClickSelectRetrievedTraveller = { SelectSavedTravellersAction(this)() },
        hideShowBottomSheet = { ShowBottomSheetRef(viewModel)(it) },
        onClickCovid19ToolTip = { CovidInfoSheetAdapter(this)(it) },
        // The add-traveller form's app bar icon closes the form.
        onConfirm = { viewModel.setAddTravellerSheetVisible(false) },
        onSummaryAction = { onClickNext() },
        onTravellerSelected = { viewModel.selectTraveller(it) },
    )

    override fun handleEvent(event: OtpUiEvent) {
        when (event) {
            is OtpUiEvent.ErrorEvent -> showDialog(event.error.title, event.error.message, getString(R.string.ok)) {}
                .show(childFragmentManager, "ErrorDialog")
        }
    }

    fun hideKeyboard() {
        view?.let { requireContext().hideKeyboard(it) }
    }

    override fun onBackPressed(): Boolean {
        // An open sheet is closed first; otherwise the default back handling runs.
        if (viewModel.uiState.value.showBottomSheet) {
            viewModel.setBottomSheet(false, null)
            return true
        }
        return false
    }

    companion object {
        const val EXTRA_QUOTE_DATA = "extra_quote_data"

        /** Dates go to the screen as day-month-year, the form the date actions parse. */
        private const val DATE_PATTERN = "dd-MM-yyyy"

        /**
         * Shows a date picker that starts at [from] and allows [maxDays] days after it, and hands
         * the chosen date to [onDate].
         */
        fun showDatePicker(fragment: Fragment, from: Calendar, maxDays: Int, onDate: (String) -> Unit) {
            val dialog = DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    val picked = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }
                    onDate(SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).format(picked.time))
                },
                from.get(Calendar.YEAR),
                from.get(Calendar.MONTH),
                from.get(Calendar.DAY_OF_MONTH)
            )
            dialog.minDate = from.clone() as Calendar
            dialog.maxDate = (from.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, maxDays) }
            dialog.accentColor = fragment.resources.getColor(R.color.appFrameworkPrimary, null)
            dialog.setThemeDark(false)
            dialog.show(fragment.childFragmentManager, "DatePickerDialog")
        }
    }
}
