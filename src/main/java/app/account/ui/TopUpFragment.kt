/*
 * Shows a Compose screen inside a fragment, with a back action and an unlink action that asks for
 * confirmation first. Injection runs in onAttach, before the lazily created view model first needs
 * its factory. The unlink callback builds a two-button dialog, keeps it in alertDialog and shows
 * it on the child fragment manager. Proceeding navigates back, and cancelling does nothing. The
 * status bar color is bound to each view lifecycle in onViewCreated.
 */
package app.account.ui

import com.belrelin.codigo.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.ui.EmptyAction
import app.compose.util.getFragmentAppComponent
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.wallet.ui.TopUpViewModel
import minevo.ViewEvent as TopUpEvent
import base.BaseFragment2
import javax.inject.Inject

class TopUpFragment : BaseFragment2<TopUpEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Renames the generated getter so it does not clash on the JVM with the getViewModel override
     * below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: TopUpViewModel by viewModels { viewModelFactory }

    override fun getAnalyticsName() = "e_card_withdraw"

    override fun getScreenName() = "TopUPFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must happen before the view model is first read, since the lazy delegate reads
        // viewModelFactory, which is lateinit until injection.
        getFragmentAppComponent().inject(this)
    }

    override fun navigateBack() {
        navigator.goBack(null)
    }

    override fun getViewModel(): TopUpViewModel {

        return viewModel
    }

    override fun onEvent(event: TopUpEvent) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a recreated
            // view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme() {
                    UnlinkAccountScreen(
                        onClickBack = {
                            navigator.goBack(null)
                        },
                        unlinkAccount = {
                            val title = getString(R.string.in_the_event_of_theft)
                            val message = getString(R.string.all_of_the_cards_linked_bank)
                            alertDialog?.dismiss()
                            val message1 = MessageDialog.Builder().apply {
                                this.title = title ?: ""
                                this.message = message
                                setPositive(
                                    getString(R.string.proceed)
                                ) {
                                    // Confirming only leaves the screen, while the negative button
                                    // runs the shared no-op action.
                                    navigator.goBack(null)
                                }
                                setNegative(getString(R.string.cancel), EmptyAction.instance)
                            }.build()
                            alertDialog = message1
                            alertDialog!!.show(childFragmentManager, "showAlert")
                        }
                    )
                }
            }
        }
    }

    /**
     * Keeps the last dialog shown, so that each new tap dismisses it before building another,
     * which stops dialogs from stacking.
     */
    var alertDialog: MessageDialog? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set status bar color
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            statusBarColor = R.color.top_up_bg
        )
    }
}
