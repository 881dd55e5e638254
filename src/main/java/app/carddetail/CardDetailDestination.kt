package app.carddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.cards.HandleDeleteCardReference
import app.cards.ManageCardViewModel
import app.cards.UpdateSetPrimaryCardReference
import app.cards.cardDetails
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.widgets.showTopAppBar
import base.BaseFragment2
import com.belrelin.codigo.R

/**
 * The detail of the saved card picked on the manage-card screen. It shares the activity-scoped
 * [ManageCardViewModel] that ManageCardFragment created, and shows its selectedCard with the
 * card's actions: set as the default card, remove.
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
                        // The card's actions (ManageCardState's onSetPrimaryCard and onDeleteCard):
                        // a card that is not the default can become it; any card can be removed,
                        // which returns to the list the server sends back.
                        if (!uiState.selectedCard.isPrimary) {
                            Button(
                                onClick = { UpdateSetPrimaryCardReference(viewModel)(uiState.selectedCard, true) },
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            ) { Text("Set as default card") }
                        } else {
                            Text("This is your default card", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                        }
                        OutlinedButton(
                            onClick = {
                                HandleDeleteCardReference(viewModel)(uiState.selectedCard)
                                navigator().popFragment()
                            },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        ) { Text(stringResource(R.string.edit_promocode_remove_button)) }
                    }
                }
            }
        }
}
