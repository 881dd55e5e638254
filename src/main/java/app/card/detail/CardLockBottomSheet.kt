/*
 * Shows the card details sheet. CardDetailViewModel supplies the card state. Each delegate either
 * calls the view model, or closes the sheet and runs one of the two navigation lambdas given by
 * the host. Both lambdas default to no-ops, so a sheet built without them just closes.
 */
package app.card.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.getFragmentAppComponent
import app.theme.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The card's details in a sheet: number, validity and CVV (hidden until shown), copy, lock, and
 * the links to the transaction history and the card settings, which close the sheet first.
 */
class CardLockBottomSheet(
    private val openTransferHistory: () -> Unit = {},
    private val openCardSettings: () -> Unit = {},
) : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** viewModelFactory must be injected before the first read. */
    private val viewModel: CardDetailViewModel by viewModels { viewModelFactory }

    // Injection comes first in onCreate; viewModel is first read in onCreateView, which runs
    // later, so viewModelFactory is set by then.
    override fun onCreate(savedInstanceState: Bundle?) {
        getFragmentAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // uiState is a fresh flow for each view, while cardUiState is the view model's state and
        // outlives the view. The copy runs in the view lifecycle scope, so it is cancelled if the
        // view is destroyed first.
        val state = BravoZaDetailState(
            data = BravoZaDetailState.Data(
                uiState = MutableStateFlow(BravoZaDetailState.UiState()),
                cardUiState = viewModel.state,
            ),
            delegates = BravoZaDetailState.Delegate(
                onClose = { dismiss() },
                onClickTransactionHistory = {
                    dismiss()
                    openTransferHistory()
                },
                toggleCardVisibility = { viewModel.toggleDetail() },
                copyCardDetail = {
                    viewLifecycleOwner.lifecycleScope.launch { CopyCardInfoCoroutine(viewModel).copyCardInfo() }
                },
                toggleCardLock = { viewModel.toggleLock() },
                addToWallet = {
                    dismiss()
                    openCardSettings()
                },
                onCloseAlertBox = { viewModel.setCopiedMessageShown(false) },
            )
        )
        // The composition is disposed with the view tree's lifecycle, the same lifetime as the
        // scope that runs the copy.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    CardContent(state)
                }
            }
        }
    }
}
