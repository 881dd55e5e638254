package app.carddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.card.ManageCardDetailScreen
import app.cards.HandleDeleteCardReference
import app.cards.ManageCardState
import app.cards.ManageCardViewModel
import app.cards.UpdateSetPrimaryCardReference
import app.theme.AppTheme
import base.BaseFragment2

/**
 * The detail of the saved card picked on the manage-card screen. It shares the activity-scoped
 * [ManageCardViewModel] that ManageCardFragment created, and shows its selectedCard on the
 * card detail screen (ManageCardDetailScreen): set as the default card, remove.
 */
class CardDetailDestination : BaseFragment2<Any>() {

    // The view model already lives in the activity's store, put there by ManageCardFragment, so no
    // factory is needed to find it.
    private val viewModel: ManageCardViewModel by activityViewModels()

    override fun getScreenName(): String = "CardDetailDestination"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    ManageCardDetailScreen(
                        ManageCardState(
                            ManageCardState.Data(viewModel.state),
                            ManageCardState.Delegate(
                                onClose = { navigator().popFragment() },
                                onDeleteCard = HandleDeleteCardReference(viewModel),
                                onSetPrimaryCard = UpdateSetPrimaryCardReference(viewModel),
                            )
                        )
                    )
                }
            }
        }
}
