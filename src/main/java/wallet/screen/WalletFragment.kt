/*
 * Hosts a Compose screen inside a fragment. The injected factory yields the card-detail view
 * model, whose state flow is mapped into the screen's UiState. The user's actions are passed in as
 * delegates that either navigate back or launch the card-copy coroutine. The composition, the
 * state collection and the copy job are all tied to the fragment's view lifecycle rather than to
 * the fragment itself.
 */
package wallet.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.card.detail.CardDetailViewModel
import app.card.detail.CopyCardInfoCoroutine
import app.di.getFragmentAppComponent
import app.theme.AppTheme
import base.BaseFragment2
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The card settings screen: the card's details to copy into a wallet, with done and back both
 * returning to the card.
 */
class WalletFragment : BaseFragment2<Any>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** viewModelFactory must be injected before the first read. */
    private val viewModel: CardDetailViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String = "Card settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Eagerly starts collecting in the view's lifecycle scope straight away. The initial value
        // is built from the view model's current state, so the first composition already sees the
        // real card state. Collection stops when that scope ends with the view.
        val uiState = viewModel.state
            .map { WalletScreenState.UiState(cardState = it) }
            .stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, WalletScreenState.UiState(cardState = viewModel.state.value))
        // Done and back do the same thing. The copy runs in the view's lifecycle scope, so a copy
        // still running when the view is destroyed is cancelled.
        val state = WalletScreenState(
            data = WalletScreenState.Data(uiState = uiState),
            delegates = WalletScreenState.Delegate(
                onClickDone = { navigator.navigateBack() },
                onClickBack = { navigator.navigateBack() },
                copyCardDetail = {
                    viewLifecycleOwner.lifecycleScope.launch { CopyCardInfoCoroutine(viewModel).copyCardInfo() }
                },
            )
        )
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, the same lifecycle
            // that the state flow and the copy job use.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    PinScreen(state)
                }
            }
        }
    }
}
