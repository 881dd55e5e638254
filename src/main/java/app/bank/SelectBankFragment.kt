/*
 * Hosts the bank selection screen as a fragment whose view is a Compose tree in the app theme. Its
 * view model comes from an injected factory. The screen's two callbacks drive navigation: one
 * opens the bank statement confirmation fragment and the other pops back. Once the view exists,
 * the status bar color is bound to the view's lifecycle.
 */
package app.bank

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
import app.security.BankStatementConfirmFragment
import app.theme.AppTheme
import app.ui.StatusBarColorController
import javax.inject.Inject

class SelectBankFragment : BaseFragment2<SelectBankUtils>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The getter is renamed on the JVM so it does not clash with the getViewModel() override
     * below. The factory is read lazily on first access, so injection must have run by then.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: SelectBankViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): SelectBankViewModel = viewModel

    /**
     * Events are ignored here.
     */
    override fun onEvent(event: SelectBankUtils) {
    }

    // Injects this fragment's dependencies
    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String {
        return "SelectBankFragment"
    }

    override fun getScreenId(): String {
        return "bank_select"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, rather than
            // disposing it when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    BankSelectScreen(
                        {
                            navigator.openFragment(
                                BankStatementConfirmFragment(),
                                null
                            )
                        },
                        {
                            navigator.popBack(null)
                        }
                    )
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(activity = requireActivity(), lifecycleOwner = viewLifecycleOwner, statusBarColor = R.color.black100)
    }
}
