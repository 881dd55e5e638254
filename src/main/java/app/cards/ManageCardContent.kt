/*
 * Builds the card screen state from the view model and binds each user action to a handler.
 */
package app.cards

import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun ManageCardFragment.ManageCardContent() {
    AppTheme(false) {
        // Data wraps viewModel.state, and every Delegate callback holds the fragment or its view
        // model. The delegate objects are created anew on each recomposition.
        cardScreen(
            ManageCardState(
                ManageCardState.Data(viewModel.state),
                ManageCardState.Delegate(
                    onClose = { navigator().popFragment() },
                    onDeleteCard = HandleDeleteCardReference(viewModel),
                    addNewCard = ShowSavedCardSheetAction(this@ManageCardContent),
                    onClickCard = SelectCardAction(this@ManageCardContent),
                    onSetPrimaryCard = UpdateSetPrimaryCardReference(viewModel),
                    onClickExploreProduct = MainActivityNavigator(this@ManageCardContent),
                )
            )
        )
    }
}
