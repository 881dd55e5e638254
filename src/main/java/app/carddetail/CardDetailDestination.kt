package app.carddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.cards.ManageCardViewModel
import app.cards.cardDetails
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.widgets.showTopAppBar
import base.BaseFragment2

/**
 * The detail of the saved card picked on the manage-card screen. It shares the activity-scoped
 * [ManageCardViewModel] that ManageCardFragment created, and shows its selectedCard.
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
                    val uiState by viewModel.state.collectAsState()
                    Column(modifier = Modifier.fillMaxSize()) {
                        showTopAppBar(
                            title = stringResource(id = 2131952234),
                            backgroundColor = AppColors.Color02,
                            onBackPress = { navigator().popFragment() }
                        )
                        cardDetails(
                            modifier = Modifier.padding(16.dp),
                            card = uiState.selectedCard
                        )
                    }
                }
            }
        }
}
