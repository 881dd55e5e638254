/*
 * Hosts the Compose card screen inside a fragment. The screen reads its state from
 * CardDetailScreenViewModel's stateFlow. Each callback except the transaction click is an action
 * object given this fragment. Because the screen collects the flow itself, any update an action
 * makes to the view model redraws it.
 */
package app.bravoza.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import base.BaseFragment2
import base.BaseViewModel

/**
 * The card screen: balance, card status, top up, linking a bank account, the card's details and
 * the transaction history. The actions in this package read [viewModel] and [navigator] from it.
 */
class CardDetailFragment : BaseFragment2<Any>() {

    /**
     * The JVM name is changed because a property called viewModel would otherwise compile to a
     * getter named getViewModel(), which clashes with the overridden getViewModel() below.
     */
    @get:JvmName("screenModel")
    val viewModel: CardDetailScreenViewModel by viewModels()

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun getScreenName(): String = "Card detail"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    CardDetailScreen(
                        state = CardDetailScreen.CardDetailStateHolder(stateFlow = viewModel.stateFlow),
                        callbacks = CardDetailScreen.CardDetailCallbacks(
                            onTopUp = OpenTopUpAction(this@CardDetailFragment),
                            onConnectAccount = ShowLinkAccountDialogAction(this@CardDetailFragment),
                            onSeeCardDetail = ShowCardDetailAction(this@CardDetailFragment),
                            onActivatedCard = OnCardActivatedAction(this@CardDetailFragment),
                            onTopUpSuccess = OnTopUpSuccessAction(this@CardDetailFragment),
                            onViewHistory = OpenTransferAction(this@CardDetailFragment),
                            onClickTransaction = EmptyTransactionClickAction,
                        )
                    ).cardScreen()
                }
            }
        }
}
