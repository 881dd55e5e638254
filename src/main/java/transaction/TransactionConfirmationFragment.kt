/*
 * Hosts the transaction confirmation screen in Compose and routes the view model's events to
 * navigation or an error dialog. On composition it reads the TransactionInfo from the arguments,
 * pushes it into the view model's UI state, and builds a ConfirmationState from the view model's
 * state flow plus callbacks wired to the view model and navigator. Confirming calls
 * makeTransaction, and a Proceed event opens the card screen with a flag chosen by transaction
 * type. transactionInfo is assigned only during composition, so onEvent needs the content to have
 * been composed first.
 */
package transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import di.fragmentAppComponent
import app.bravoza.state.MyBravoZaFragment
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.ui.terms.TermsConditionsFragment
import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.models.ecard.TransactionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import transaction.ConfirmationState.Data
import transaction.ConfirmationState.Delegate
import ui.ecard.TransactionScreen

class TransactionConfirmationFragment : BaseFragment2<Any?>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Renames the getter on the JVM, since the property's default getter name would clash with the
     * getViewModel() override.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: TransactionConfirmationViewModel by viewModels { viewModelFactory }
    private lateinit var transactionInfo: TransactionInfo

    override fun getViewModel() = viewModel

    override fun injectDependencies() {
        fragmentAppComponent.inject(this)
    }

    override fun getScreenName() = "TransactionConfirmationFragment"
    override fun getScreenId(): String = "transaction_confirmation"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the ComposeView detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.ThemeWrapper {
                val transaction = arguments?.getParcelable<TransactionInfo>(EXTRA_TRANSACTION)
                viewModel.uiState.update { it.copy(transactionInfo = transaction) }
                // Throws if the arguments lack a TransactionInfo under EXTRA_TRANSACTION, so every
                // caller must supply one.
                transactionInfo = requireNotNull(transaction)

                val data = Data(
                    viewModel.state,
                    transactionInfo.type,
                    transactionInfo.amount,
                    transactionInfo.bankInfo.name,
                    transactionInfo.bankInfo.accountNo
                )

                val delegates = Delegate(
                    onConfirm = viewModel::makeTransaction,
                    onBackPress = { navigator.navigateBack() },
                    onClickTermsConditions = ::onClickTermsConditions
                )

                TransactionScreen(ConfirmationState(data, delegates))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            com.belrelin.codigo.R.color.app_background
        )
    }

    override fun onEvent(event: Any?) {
        // Any event that is not a ConfirmationEvent throws a ClassCastException here.
        event as ConfirmationEvent
        when (event) {
            is ConfirmationEvent.Proceed -> navigator.navigate(
                MyBravoZaFragment.newInstance(
                    when (transactionInfo.type) {
                        TransactionInfo.Type.TopUp -> MyBravoZaFragment.CardEntryFlag.TopUpPendingFlag
                        TransactionInfo.Type.Withdraw -> MyBravoZaFragment.CardEntryFlag.WithdrawalFlag
                    }
                )
            )
            is ConfirmationEvent.Error -> showMessage(event.error)
        }
    }

    private fun onClickTermsConditions() {
        navigator.navigate(TermsConditionsFragment())
    }

    private fun showMessage(error: FwdError) {
        MessageDialog.Builder().apply {
            setTitle(error.title)
            setMessage(error.message)
            // Only the OK button is shown, and its action is empty.
            hideNegative = true
            setPositive(getString(com.belrelin.codigo.R.string.text_ok)) { }
        }.build().show(childFragmentManager, "ErrorDialog")
    }

    companion object {
        /**
         * Arguments key the caller must fill with the Parcelable TransactionInfo read in
         * onCreateView.
         */
        const val EXTRA_TRANSACTION = "extra_transaction"
    }
}
