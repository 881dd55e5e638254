/*
 * Shows a bottom-sheet dialog whose content is a Compose screen listing date-range choices. The
 * fragment builds a ChooseDateRangeState whose delegate first passes a picked DateFilter to the
 * constructor callback and then dismisses the sheet. The close action only dismisses it.
 */
package app.daterange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.AppTheme
import app.transaction.ui.DateFilter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback defaults to doing nothing, so an instance built without one still closes on
 * selection but reports the choice to no one.
 */
class ChooseDateRangeDialog(val onDateRangeClicked: (DateFilter) -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme.ThemeWrapper {
                    // The caller's callback runs before dismiss() is called.
                    ChooseDateRangeScreen(
                        state = ChooseDateRangeState(
                            ChooseDateRangeState.Delegate(
                                onDateRangeClicked = { dateRange ->
                                    onDateRangeClicked(dateRange)
                                    dismiss()
                                },
                                onClose = {
                                    dismiss()
                                }
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
    }
}
