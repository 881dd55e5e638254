/*
 * A bottom-sheet dialog fragment that hosts a Compose month-and-year selection screen backed by
 * MonthSelectorViewModel. newInstance packs the title and the optional start and selected dates
 * into the arguments. onAttach injects the factory and seeds the view model's mutable state from
 * those arguments. onCreateView builds the screen, whose delegates turn month and year picks into
 * view-model events. onViewCreated observes the view model's events flow: a Confirm result calls
 * the constructor callback and dismisses the dialog, and an Error result shows a message dialog.
 */
package app.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.theme.AppTheme
import app.ui.click.MessageDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import androidx.lifecycle.asLiveData
import com.belrelin.codigo.R

class MonthYearPickerDialog(private val onConfirm: (String, String) -> Unit = { _, _ -> }) : BottomSheetDialogFragment() {

    // Set by the injection in onAttach. It must be set before viewModel is first read, because the
    // lazy viewModels delegate calls this factory.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MonthSelectorViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before the viewModel access below. Otherwise the lateinit factory is read
        // uninitialised and throws.
        getFragmentAppComponent().inject(this)
        // The value is split on single spaces and is used only when it yields exactly two parts: a
        // month, then a year.
        arguments?.getString(EXTRA_SELECTED_DATE)?.also { dateValue ->
            val date = dateValue.split(" ")
            // A blank value is skipped, and so is one with two spaces in a row, which yields three
            // parts. A trailing space still passes and gives an empty year.
            if (dateValue.isNotBlank() && date.size == 2) {
                viewModel.mutableState.update { it.copy(selectedMonth = date[0], selectedYear = date[1]) }
            }
        }
        // The start date is copied only when the argument exists; otherwise the state keeps its
        // existing value.
        arguments?.getString(EXTRA_START)?.also { start ->
            viewModel.mutableState.update { it.copy(startDate = start) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The events flow is observed through LiveData tied to the view lifecycle, so results stop
        // arriving once the view is destroyed.
        viewModel.events.asLiveData().observe(viewLifecycleOwner) { observeUiState(it) }
        val dialog = dialog
        // Only a BottomSheetDialog is adjusted. Fit-to-contents plus the expanded state shows the
        // whole sheet at once instead of stopping at a peek height.
        if (dialog is BottomSheetDialog) {
            dialog.behavior?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window or is released from a
            // pooling container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                AppTheme.ThemeWrapper {
                    // Month and year picks go to the view model as events, while cancel dismisses
                    // the fragment directly without involving the view model.
                    SelectionScreen(
                        state = MonthSelectorState(
                            data = MonthSelectorState.Data(
                                title = arguments?.getString(EXTRA_TITLE) ?: throw IllegalArgumentException(),
                                uiState = viewModel.state
                            ),
                            delegates = MonthSelectorState.Delegate(
                                onMonthChoose = { viewModel.onEvent(Event.MonthChanged(it)) },
                                onYearChoose = { viewModel.onEvent(Event.YearChanged(it)) },
                                onCancel = { this@MonthYearPickerDialog.dismiss() },
                                onConfirm = { viewModel.onEvent(Event.Cancel) }
                            )
                        )
                    )
                }
            }
        }
    }

    // On Confirm, the callback receives month then year before the dialog dismisses. On Error, a
    // message dialog with only a positive button is shown in the child fragment manager.
    private fun observeUiState(event: UiState) = when (event) {
        is UiState.Confirm -> onConfirm(event.month, event.year).also { dismiss() }
        is UiState.Error -> MessageDialog.Builder().apply {
            setTitle(event.error.title)
            setMessage(event.error.message)
            hideNegative = true
            setPositive(getString(R.string.ok)) {  }
        }.build().show(childFragmentManager, "ErrorDialog")
    }

    companion object Factory {

        /**
         * These argument keys are shared between newInstance, which writes them, and onAttach and
         * onCreateView, which read them.
         */
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_START = "extra_start_date"
        private const val EXTRA_SELECTED_DATE = "extra_selected_date"

        /**
         * A null start or selected date is simply left out of the bundle, so onAttach leaves that
         * part of the state untouched.
         */
        fun newInstance(title: String, startDate: String?, selectedDate: String?, onConfirm: (String, String) -> Unit): MonthYearPickerDialog =
            MonthYearPickerDialog(onConfirm).apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    selectedDate?.also { putString(EXTRA_SELECTED_DATE, it) }
                    startDate?.also { putString(EXTRA_START, it) }
                }
            }
    }

}
