/*
 * Shows a Compose confirmation screen and routes its two callbacks: back pops the navigator's back
 * stack and confirm opens the bank selection fragment. The view model comes from an injected
 * factory, which is a lateinit field, so injection must happen before the view model is first read
 * or that read throws. The screen takes events of the SelectBankUtils type but ignores them all.
 */
package app.security

import com.belrelin.codigo.R

import accountselection.BankSelectFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.bank.BankStatementConfirmViewModel
import app.bank.SelectBankUtils
import app.compose.util.getFragmentAppComponent
import app.theme.AppTheme
import app.ui.StatusBarColorController
import base.BaseFragment2
import base.BaseViewModel
import javax.inject.Inject

class BankStatementConfirmFragment : BaseFragment2<SelectBankUtils>() {

    override fun getScreenId(): String = "bank_statement_confirm"

    override fun screenName(): String = "BankStatementConfirmFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolves to this fragment, so the view model lives in the fragment's own store rather than
     * an activity's, and is kept across configuration changes for as long as the fragment stays.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The lambdas run only on first access, and the factory one reads the lateinit
     * viewModelFactory at that moment.
     */
    private val viewModel: BankStatementConfirmViewModel by createViewModelLazy(
        BankStatementConfirmViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty },
        { viewModelFactory }
    )

    override fun getViewModel(): BaseViewModel<*> = viewModel

    // Injects this fragment's dependencies
    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Tying disposal to the view tree lifecycle ends the composition with the fragment's view,
        // not the fragment, so a recreated view composes afresh.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            AppTheme.ThemeWrapper {
                ConfirmationScreen(
                    onClickBack = {
                        navigator.popBackStack(null)
                    },
                    onClickConfirm = {
                        navigator.navigate(BankSelectFragment::class.java)
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Given the view lifecycle owner rather than the fragment, so each new view gets its own
        // controller bound to that view's lifetime.
        StatusBarColorController(
            activity = this.requireActivity(),
            lifecycleOwner = this.viewLifecycleOwner,
            statusBarColor = R.color.navigation_background
        )
    }

    override fun onEvent(event: SelectBankUtils) {
        // No implementation needed for this fragment
    }
}
