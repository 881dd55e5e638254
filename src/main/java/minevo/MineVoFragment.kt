/*
 * Hosts a Compose amount-entry screen for either a top-up or a withdrawal, picked by a Type read
 * from the fragment arguments in onCreate. The view model's state flow feeds the screen data,
 * while the delegates send amount edits to the view model and clicks to the navigator. On next,
 * the current amount and bank account are packed into a TransactionInfo parcel for a wallet top-up
 * fragment or a confirmation fragment, depending on the type. The same state flow's loading flag
 * drives the progress helper once the view exists.
 */
package minevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import base.BaseFragment2
import base.BaseViewModel
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoScreen
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState.Delegate as Delegates
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState.Data as TopUpData
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState.Type
import com.belrelin.codigo.models.ecard.BankInfo
import com.belrelin.codigo.models.ecard.TransactionInfo
import transaction.TransactionConfirmationFragment
import app.compose.util.getFragmentAppComponent
import app.util.hideKeyboard
import formatting.formatAmount
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import progress.ProgressHelper
import app.account.ui.TopUpFragment
import app.ui.StatusBarColorController
import app.theme.AppTheme
import app.wallet.ui.TopUpWalletFragment

class MineVoFragment: BaseFragment2<ViewEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate resolves lazily with the injected factory, so viewModelFactory must be set
     * before viewModel is first read.
     */
    val viewModel: MineVoViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Set only when the arguments hold a value under "TOP-UP-WITHDRAW"; otherwise reading it in
     * onCreateView or onClickNext throws UninitializedPropertyAccessException.
     */
    private lateinit var screenType: Type

    override fun injectDependencies() {
        // Fills the @Inject fields, so it has to run before viewModel or progressHelper are
        // touched.
        getFragmentAppComponent(this).inject(this)
    }

    override fun getScreenName(): String = "WithdrawFragment"

    override fun getAnalyticsName(): String = "e_card_withdraw"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the stored serializable is not a Type.
        arguments?.let { bundle ->
            bundle.getSerializable("TOP-UP-WITHDRAW")?.let {
                screenType = (it as Type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it follows the
        // fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // Passes the state flow itself rather than a snapshot, so the screen sees later
                // updates.
                val data: TopUpData = TopUpData(screenType, viewModel.viewModelState)
                // On keyboard done, next is enabled only for a parsable amount above zero; "abc"
                // yields null, so next is disabled and the text becomes a formatted zero, while
                // "-5" stays disabled but is reformatted as -5.0.
                val delegates: Delegates = Delegates(
                    onAmountChange = viewModel::onAmountChanged,
                    onClickNext = ::onClickNext,
                    onKeyBoardActionDone = {
                        val amount = viewModel.viewModelState.value.amount.toDoubleOrNull()
                        viewModel.mutableViewModelState.update { oldValue ->
                            oldValue.copy(enableNext = amount != null && amount > 0.0,
                                amount = if (amount is Double) {
                                    // A parsed amount is written back in formatted form.
                                    amount.formatAmount()
                                } else {
                                    // Unparsable text is replaced with a formatted zero.
                                    0.0.formatAmount()
                                }
                            )
                        }
                        hideKeyboard()
                    },
                    onClickBankAccount = {
                        navigator.navigate(TopUpFragment::class.java)
                    },
                    onClickPrint = {
                    },
                    onBackPress = {
                        navigator.navigateBack()
                    }
                )
                MineVoScreen(state = MineVoState(data, delegates))
            }
        }
    }

    private fun onClickNext() {
        when (screenType) {
            // Top-up passes its TransactionInfo under "top-up-transaction" to the wallet top-up
            // fragment.
            Type.TopUp -> {
                navigator.navigate(TopUpWalletFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "top-up-transaction",
                            TransactionInfo(
                                type = TransactionInfo.Type.TopUp,
                                amount = viewModel.viewModelState.value.amount.toDouble(),
                                bankInfo = BankInfo(
                                    name = viewModel.viewModelState.value.bankAccount,
                                    accountNo = "123 45678 123"
                                )
                            ))
                    }
                })
            }
            // Withdraw uses a different key, "extra_transaction", and goes to the confirmation
            // fragment.
            Type.Withdraw -> {
                navigator.navigate(TransactionConfirmationFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "extra_transaction",
                            TransactionInfo(
                                type = TransactionInfo.Type.Withdraw,
                                amount = viewModel.viewModelState.value.amount.toDouble(),
                                bankInfo = BankInfo(
                                    name = viewModel.viewModelState.value.bankAccount,
                                    accountNo = "123 45678 123"
                                )
                            ))
                    }
                })
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar colour is bound to the view lifecycle, so it follows the view rather than
        // the fragment.
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.white)
        // Only the loading flag is mapped into LiveData, and it is observed with the fragment
        // itself as the lifecycle owner.
        progressHelper.observe(this, viewModel.viewModelState.map { it.isLoading }.asLiveData())
    }

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ErrorEvent -> {}
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
