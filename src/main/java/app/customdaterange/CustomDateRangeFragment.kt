/*
 * Hosts a Compose screen for picking a month and year date range and hands the chosen range back
 * to whoever created the fragment. Taps on the screen go through the state's delegates, either
 * opening month/year picker dialogs on the child fragment manager or sending DateRangeAction
 * values to the view model. The view model answers with DateRangeEvent values handled in
 * handleEvent: Confirm passes both dates to onSelectDateRange and leaves the screen, and Error
 * shows a message dialog.
 */
package app.customdaterange

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import app.compose.util.getFragmentAppComponent
import app.injection.MonthYearPickerDialog
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import javax.inject.Inject

/**
 * The default callback does nothing, so a fragment built without one still navigates back on
 * Confirm but reports the range to no one.
 */
class CustomDateRangeFragment(private val onSelectDateRange: (String, String) -> Unit = { _, _ -> }) : BaseFragment2<DateRangeEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created lazily on first access with viewModelFactory, so inject must have filled that
    // lateinit field before anything reads viewModel.
    private val viewModel: CustomDateRangeViewModel by viewModels { viewModelFactory }

    override fun screenName(): String {
        return "custom_date_range"
    }

    override fun logTag(): String {
        return "CustomDateRangeFragment"
    }

    override fun provideViewModel() = viewModel

    // Fills the @Inject fields of this fragment, viewModelFactory among them, from the component
    // obtained for it.
    override fun inject() {
        getFragmentAppComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set the status bar colour
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.fwdcolordarkprimary)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposing on the view tree lifecycle ties the composition to the fragment's view, which
        // can be destroyed and rebuilt while the fragment lives on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The state is rebuilt on each recomposition; Cancel leaves without calling
        // onSelectDateRange, while Confirm only sends Retry, and the outcome arrives later as a
        // DateRangeEvent.
        setContent {
            // Both picker callbacks read the current UiState when clicked. The From picker opens
            // at the current dateFrom; the To picker starts at dateFrom and opens at dateTo.
            val state = CustomDateRangeState(
                data = CustomDateRangeState.Data(viewModel.uiState),
                delegates = CustomDateRangeState.Delegate(
                    onChooseFromDate = {

                        val range = viewModel.uiState.value

                        MonthYearPickerDialog.Factory.newInstance(
                            getString(R.string.from_date_uppercase),
                            startDate = null,
                            selectedDate = range.dateFrom,
                            onConfirm = { month, year ->
                                viewModel.onEvent(DateRangeAction.FromDateChanged(month, year))
                            }
                        ).show(childFragmentManager, MonthYearPickerDialog::class.java.name)
                    },
                    onChooseToDate = {
                        val range = viewModel.uiState.value

                        MonthYearPickerDialog.Factory.newInstance(
                            getString(R.string.to_date_uppercase),
                            startDate = range.dateFrom,
                            selectedDate = range.dateTo,
                            onConfirm = { month, year ->
                                viewModel.onEvent(DateRangeAction.ToDateChanged(month, year))
                            }
                        ).show(childFragmentManager, MonthYearPickerDialog::class.java.name)
                    },
                    onCancel = { navigator().navigateBack(null) },
                    onConfirm = {
                        viewModel.onEvent(DateRangeAction.Retry)
                    }
                )
            )

            AppTheme.ThemeWrapper {
                CustomDateRangeScreen(state)
            }
        }
    }

    override fun handleEvent(event: DateRangeEvent) {
        when (event) {
            is DateRangeEvent.Confirm -> {
                // Dates are passed in From, To order, matching the field order of
                // DateRangeEvent.Confirm.
                onSelectDateRange.invoke(event.dateFrom, event.dateTo)
                // The callback runs first, while the fragment is still on screen and attached.
                navigator().navigateBack(null)
            }

            is DateRangeEvent.Error -> {
                val builder = MessageDialog.Builder()
                val error = event.error
                builder.title(error.title)
                builder.message(error.message)
                // Cancelable and with an empty OK handler, the dialog only dismisses, leaving the
                // user on this screen to change the dates and confirm again.
                builder.cancelable = true
                builder.positiveButton(getString(R.string.ok)) {}
                builder.build().show(childFragmentManager, "ErrorDialog")
            }
        }
    }

    companion object
}
