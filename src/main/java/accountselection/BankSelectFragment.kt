/*
 * Fragment that shows the account selection screen in a ComposeView wrapped in the app theme, and
 * sets a dark red status bar once its view exists. The back action clears the navigator's result
 * with null, and tapping any account navigates to MineVoFragment set up for withdrawal. Its view
 * model is built lazily from viewModelFactory. Events from the base class are ignored.
 */
package accountselection

import com.belrelin.codigo.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bank.BankSelectViewModel
import app.bank.SelectBankUtils
import app.compose.util.getFragmentAppComponent
import app.theme.AppTheme
import app.ui.StatusBarColorController
import base.BaseFragment2
import base.BaseViewModel
import minevo.MineVoFragment
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState

class BankSelectFragment : BaseFragment2<SelectBankUtils>() {

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory on first access; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Handing viewModel to the base class is what triggers its lazy creation.
     */
    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun screenName() = "SelectBankFragment"
    override fun analyticsName() = "bank_select"

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    /**
     * Left empty, so every SelectBankUtils event is dropped.
     */
    override fun onEvent(event: SelectBankUtils) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    // Clearing passes a null result back through the navigator. Withdraw opens
                    // MineVoFragment with Type.Withdraw under the "TOP-UP-WITHDRAW" key.
                    accountSelectionScreen(
                        onClickBack = {
                            navigator.clearResult(null)
                        },
                        onClickAccountItem = {
                            val bundle = Bundle()
                            bundle.putSerializable("TOP-UP-WITHDRAW", MineVoState.Type.Withdraw)
                            navigator.navigate(MineVoFragment::class.java, bundle)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Given the view lifecycle owner rather than the fragment itself.
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.status_bar_dark_red)
    }

    companion object

    /**
     * Scoped to this fragment: created once and kept across configuration changes.
     */
    private val viewModel: BankSelectViewModel by viewModels { viewModelFactory }

}
