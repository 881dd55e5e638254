/*
 * Shows the details screen for one top-up or withdrawal transaction taken from the fragment
 * arguments. onCreateView reads that transaction, writes it into the view model's state, then
 * renders the Compose wallet screen from the model's uiState flow. The Done action stores the
 * amount in a repository and opens MyBravoZaFragment with a flag chosen by the transaction type,
 * while onViewCreated ties the loading flag to a progress indicator.
 */
package app.wallet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.compose.util.getFragmentAppComponent
import app.bravoza.state.MyBravoZaFragment
import app.bravoza.state.MyBravoZaFragment.CardEntryFlag.TopUpPendingFlag
import app.bravoza.state.MyBravoZaFragment.CardEntryFlag.WithdrawalFlag
import app.ui.StatusBarColorController
import app.ui.progress.ProgressHelper
import app.theme.ThemeWrapper
import com.belrelin.codigo.models.ecard.TransactionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import minevo.ViewEvent
import com.belrelin.codigo.R
import base.BaseViewModel
import base.BaseFragment2

class TopUpWalletFragment : BaseFragment2<Any>() {


    companion object {

        private const val TOP_UP_FRAGMENT_TAG = "TopUPWalletFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * injection has run.
     */
    private val viewModel: TopUpViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView and read by the Done handler to pick the destination flag; reading it
     * earlier throws.
     */
    lateinit var transactionInfo : TransactionInfo
    override fun baseViewModel(): BaseViewModel<*> = viewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    /**
     * Injecting here fills viewModelFactory and progressHelper before onCreateView first touches
     * the lazy view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
    }

    override fun getFragmentTag(): String = TOP_UP_FRAGMENT_TAG

    override fun getTrackingName(): String = "e_card_top_up"

    override fun handleEvent(event: Any) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing argument fails at once, because the screen and the Done handler both need a
        // transaction.
        val transactionInfo =
            arguments?.getParcelable<TransactionInfo>("top-up-transaction")
                ?: throw IllegalArgumentException()

        // Seeds the state before the UI is built, so the first rendered value and the amount read
        // on Done both hold this transaction.
        viewModel.uiStateFlow.update {
            it.copy(transactionInfo=transactionInfo)
        }
        this.transactionInfo = transactionInfo
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the view tree's lifecycle, so it ends with the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemeWrapper {
                    showWalletScreen(
                        TopUpState(
                            data = TopUpState.Data(
                                uiState = viewModel.uiState
                            ),
                            delegates = TopUpState.Delegate(
                                onClose = { navigator().navigateBack(null) },
                                copiedDone = {
                                    Toast.makeText(requireContext(),"Copied", Toast.LENGTH_SHORT).show()
                                },
                                onClickDone = {
                                    with(viewModel) {
                                        // Falls back to 0.0 when the state holds no transaction,
                                        // so a number is always stored.
                                        bravoZaRepository.setValue(
                                            uiStateFlow.value.transactionInfo?.amount ?: 0.0
                                        )
                                        // Example: a Withdraw transaction opens the card screen
                                        // with WithdrawalFlag, and a TopUp transaction opens it
                                        // with TopUpPendingFlag.
                                        navigator().navigate(
                                            2,
                                            MyBravoZaFragment.newInstance(
                                                when (this@TopUpWalletFragment.transactionInfo.type) {
                                                    TransactionInfo.Type.Withdraw -> WithdrawalFlag
                                                    TransactionInfo.Type.TopUp -> TopUpPendingFlag
                                                }
                                            )
                                        )

                                    }
                                }
                            )
                        )
                    )
                }
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.color_01
        )
        // Only the loading flag drives the progress indicator, and asLiveData collects the flow
        // only while the LiveData is observed.
        progressHelper.bind(
            this,
            viewModel.uiState.map { it.isLoading }.asLiveData(),
        )
    }
}
