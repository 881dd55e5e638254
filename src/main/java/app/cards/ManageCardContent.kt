package app.cards

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.state.StateHolder

@Composable
fun ManageCardFragment.ManageCardContent() {
    AppTheme(false) {
        ManageCardScreen(
            ManageCardState(
                ManageCardState.StateHolder(viewModel.uiState),
                ManageCardState.Actions(
                    BackPressAction(this@ManageCardContent),
                    RemoveCardAction(viewModel),
                    ShowSavedCardSheetAction(this@ManageCardContent),
                    SelectCardAction(this@ManageCardContent),
                    DefaultCardAction(viewModel),
                    MainActivityNavigator(this@ManageCardContent),
                )
            )
        )
    }
}
