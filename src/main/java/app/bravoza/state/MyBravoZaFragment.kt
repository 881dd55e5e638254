/*
 * Builds the card dashboard from a MutableStateFlow held by the fragment, not by a view model.
 * onCreate reads the entry flag from the arguments and seeds that flow. onCreateView wraps the
 * flow with delegates that navigate or update it, and MyBravoZaScreen collects it. Closing the
 * alert or checking status removes the flag from the arguments, so a later run of onCreate does
 * not apply it again.
 */
package app.bravoza.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.di.getFragmentAppComponent
import javax.inject.Inject
import app.card.detail.CardLockBottomSheet
import app.theme.AppTheme
import app.transaction.ui.TransactionHistoryFragment
import base.BaseFragment2
import com.belrelin.codigo.feature.bravoza.myfwdcard.BravoZaStatus
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState
import com.belrelin.codigo.ui.common.FWDAlert
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import minevo.MineVoFragment
import wallet.screen.WalletFragment

/**
 * The card dashboard: balance, card status, top up, withdraw, the card's details and its recent
 * transactions. [CardEntryFlag] says how the screen was reached: a new card still being processed,
 * a top-up waiting for the bank transfer, or a withdrawal just requested.
 */
class MyBravoZaFragment : BaseFragment2<Any>() {

    /**
     * Stored in the arguments as a Serializable enum; without it the screen opens with plain
     * defaults.
     */
    enum class CardEntryFlag {
        ProcessingFlag,
        TopUpPendingFlag,
        WithdrawalFlag,
    }

    /**
     * Lives as long as the fragment instance, so it outlasts view recreation but starts fresh when
     * the fragment itself is recreated.
     */
    private val uiState = MutableStateFlow(MyBravoZaState.UiState())

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String = "My card"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        when (arguments?.getSerializable(ARG_FLAG) as? CardEntryFlag) {
            // A processing card opens as pending with its status row shown, so the check button
            // appears.
            CardEntryFlag.ProcessingFlag -> uiState.update {
                it.copy(status = BravoZaStatus.Pending, showCardStatus = true)
            }
            CardEntryFlag.TopUpPendingFlag -> showAlert("Your top up is being processed.")
            CardEntryFlag.WithdrawalFlag -> showAlert("Your withdrawal is being processed.")
            null -> Unit
        }
    }

    private fun showAlert(message: String) {
        // Sets both alert and showAlert, since the screen draws the dialog only when both are set.
        uiState.update { it.copy(alert = FWDAlert(message), showAlert = true) }
    }

    private fun openTransaction(type: MineVoState.Type) {
        // Top up and withdraw open the same MineVoFragment; only the type passed under the
        // "TOP-UP-WITHDRAW" key differs.
        navigator.navigateTo(MineVoFragment::class.java, Bundle().apply { putSerializable("TOP-UP-WITHDRAW", type) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built anew with each view but over the same uiState, so a returning view shows whatever
        // the delegates last set.
        val state = MyBravoZaState(
            data = MyBravoZaState.Data(uiState),
            delegates = MyBravoZaState.Delegate(
                onTapTopUp = { openTransaction(MineVoState.Type.TopUp) },
                onTapWithdraw = { openTransaction(MineVoState.Type.Withdraw) },
                onTapSeeCard = {
                    CardLockBottomSheet(
                        openTransferHistory = { navigator.openFragment(TransactionHistoryFragment(), null) },
                        openCardSettings = { navigator.openFragment(WalletFragment(), null) },
                    ).show(childFragmentManager, CardLockBottomSheet::class.java.name)
                },
                onCloseAlert = {
                    uiState.update { it.copy(showAlert = false, alert = null) }
                    arguments?.remove(ARG_FLAG)
                },
                // Checking the status of a processing card shows it as activated.
                onClickCheckStatus = {
                    uiState.update { it.copy(status = BravoZaStatus.Activated, showCardStatus = false) }
                    arguments?.remove(ARG_FLAG)
                },
                onClickSeeAll = { navigator.openFragment(TransactionHistoryFragment(), null) },
                onTransactionItemClick = {},
            )
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    MyBravoZaScreen(state)
                }
            }
        }
    }

    companion object {
        private const val ARG_FLAG = "card_entry_flag"

        /**
         * Creates the fragment with the flag in its arguments, where onCreate reads it.
         */
        fun newInstance(flag: CardEntryFlag): MyBravoZaFragment =
            MyBravoZaFragment().apply { arguments = bundleOf(ARG_FLAG to flag) }
    }
}
