/*
 * Hosts the card entry form in a Compose-based bottom sheet. Dependencies are injected in
 * onAttach, so the view model factory is ready before onCreateView first reads the view model. The
 * form gets the view model's addNewCardUiState for display and a set of delegates. Each edit
 * delegate writes one field of the view model's uiState flow, and closing dismisses the sheet and
 * then notifies the listener.
 */
package app.cardentry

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
import app.ui.util.dismissSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import app.declaration.base.CardViewModel

class CardEntrySheet: BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory, so it must not be read before onAttach
     * runs.
     */
    val viewModel: CardViewModel by viewModels { viewModelFactory }

    /**
     * Is false when the fragment has no arguments or the key is absent.
     */
    private val showSavedCard: Boolean by lazy { arguments?.getBoolean("SHOW_SAVED_CARD", false) ?: false }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Releases the composition when the fragment's view lifecycle is destroyed, not when the
        // window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // Each edit delegate uses update, which applies copy to the current uiState
                // atomically and retries if another write intervenes, so a change to one field
                // never overwrites a concurrent change to another.
                renderCardDetails(
                    state = PaymentMethodState(
                        PaymentMethodState.Data(
                            addNewCardUiState = viewModel.addNewCardUiState,
                        ),
                        PaymentMethodState.Delegate(
                            onCardHolderChange = {
                                viewModel.uiState.update { uiState ->
                                    uiState.copy(
                                        cardHolderName = it
                                    )
                                }
                            },
                            onCardNumberChange = {
                                viewModel.uiState.update { uiState ->
                                    uiState.copy(
                                        cardNumber = it
                                    )
                                }
                            },
                            onCardExpiryChange = {
                                viewModel.uiState.update { uiState ->
                                    uiState.copy(
                                        expiry = it
                                    )
                                }
                            },
                            onCardCCVChange = {
                                viewModel.uiState.update { uiState -> uiState.copy(ccv = it) }
                            },
                            savedCardForFuture = {
                                viewModel.uiState.update { uiState ->
                                    uiState.copy(shouldShowSavedCard = it)
                                }
                            },
                            addNewCard = {

                            },
                            onClose = {
                                dismissSheet()
                                listener.onDismiss()
                            }
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Must be assigned before the sheet is closed, because onClose reads it and an unassigned
     * lateinit property throws.
     */
    lateinit var listener: CardSheetListener

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
