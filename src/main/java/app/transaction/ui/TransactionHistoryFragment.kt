/*
 * Hosts the transaction history screen as a Compose view inside a fragment. The Compose content
 * builds a screen state from the view model's state flow plus callbacks for back, date range,
 * refresh and row clicks, and hands it to Screen. Date choices go from a dialog, sometimes through
 * a custom range screen, into setRange on the view model. One-off events come back through
 * onEvent, where errors become message dialogs.
 */
package app.transaction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.base.BaseFragment2
import app.base.BaseViewModel
import androidx.fragment.app.viewModels
import app.daterange.ChooseDateRangeDialog
import app.customdaterange.CustomDateRangeFragment
import com.belrelin.codigo.R
import javax.inject.Inject

class TransactionHistoryFragment : BaseFragment2<Any?>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access from the injected factory, so inject must have run before the view
     * is built.
     */
    private val viewModel: TransactionHistoryViewModel by viewModels {
        viewModelFactory
    }

    override fun inject() = getFragmentAppComponent(this).inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal to the view lifecycle, so the composition ends with the fragment's view,
        // not with the fragment itself.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AppTheme.ThemeWrapper {
                // Rebuilt whenever this content recomposes; its callbacks capture the fragment, so
                // the navigator and view model are read at call time.
                val state = TransactionHistoryState(
                    data = TransactionHistoryState.Data(viewModel.stateFlow),
                    delegates = TransactionHistoryState.Delegate(
                        onBackPress = { navigator().navigateBack(null) },
                        onClickDateRange = {
                            val dialog = ChooseDateRangeDialog { filter ->
                                if (filter is DateFilter.Custom) {
                                    // A custom choice opens a second screen to enter the bounds,
                                    // and the range is set only when its callback returns from and
                                    // to.
                                    navigator().navigate(
                                        CustomDateRangeFragment { from, to ->
                                            viewModel.setRange(
                                                DateFilter.Custom(from, to)
                                            )
                                        },
                                        null
                                    )
                                } else {
                                    // Fixed periods are applied directly.
                                    viewModel.setRange(filter)
                                }
                            }
                            dialog.show(childFragmentManager, ChooseDateRangeDialog::class.java.name)
                        },
                        onTransactionClick = {
                        },
                        onRefresh = {
                            viewModel.loadTransactions();
                        }
                    ))
                Screen(state)
            }
        }
        return composeView
    }

    override fun getBaseViewModel(): BaseViewModel<*>? = viewModel;

    override fun getScreenName(): String = "TransactionHistoryFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built after the view exists and bound to the view lifecycle owner, so a new controller
        // is made for each view.
        StatusBarColorController(
            activity = requireActivity(),
            lifecycleOwner = viewLifecycleOwner,
            statusBarColor = R.color.f_4d4d4d
        )
    }

    override fun getTrackingName(): String {
        return "transaction_history"
    }

    override fun onEvent(event: Any?) {
        // Events must be ViewEvent; any other type, or null, fails the cast.
        when (val viewEvent = event as ViewEvent) {
            is ViewEvent.Error -> {
                // The error's title and message come straight from the FwdError.
                val dialog = MessageDialog.Builder().apply {
                    title = viewEvent.error.title
                    message = viewEvent.error.message
                    // Only an OK button is shown, and its action is empty.
                    hideNegative = true
                    setPositive(
                        text = getString(R.string.generic_ok),
                        action = { },
                    )
                }.build()
                dialog.show(childFragmentManager, "ErrorDialog")
            }
        }
    }
}
