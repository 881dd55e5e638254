/*
 * Lays out the traveller screen under the scaffold padding. A colored label bar sits above a
 * crossfade between the loading view and the list view.
 */
package manage.traveller

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors

@Composable
fun ScreenContent(
    index: Int,
    viewModel: ManageTravellerState,
    state: State<ManageTravellerState.UiState>,
    paddingValues: PaddingValues) {

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The fixed colors give the label bar a background and content color separate from the
        // list below.
        Surface(modifier = Modifier, color = AppColors.Color02, contentColor = AppColors.Color01) {
            TravellerLabelLambda(index, viewModel, state)
        }

        // When state.value.isLoading flips, the old and new branches are composed together during
        // the fade. Each branch receives its own target value as isLoading. An empty label only
        // affects tooling.
        Crossfade(
            targetState = state.value.isLoading,
            modifier = Modifier.fillMaxWidth(),
            label = ""
        ) { isLoading ->
            LoadingOrMessageContent(state = state,viewModel=viewModel,isLoading = isLoading)
        }
    }
}
