/*
 * Shows either a centered loading banner or the traveller list with an overlaid info message. The
 * choice depends on the isLoading argument that ScreenContent's crossfade passes in.
 */
package manage.traveller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.policy.details.InfoMessage
import ui.components.AnimatedBanner

@Composable
fun LoadingOrMessageContent(
    state: State<ManageTravellerState.UiState>,
    viewModel: ManageTravellerState,
    isLoading: Boolean
) {
    if (isLoading) {
        Box(modifier = Modifier
            .fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Visibility reads the live state rather than the isLoading argument. While the
                // loading branch fades out, state.value.isLoading is already false, so the banner
                // hides during the fade.
                AnimatedBanner(isVisible = state.value.isLoading)
            }
    } else {
        Box(
            modifier = Modifier.fillMaxWidth()) {
            LazyColumn(
                modifier = Modifier,
                contentPadding = PaddingValues(16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                TravellerListBuilder(state,viewModel)
            }
            // Drawn after the list in the same Box, so it sits on top of it. It is shown only
            // while toastMessage is non-empty.
            InfoMessage(modifier=Modifier.align(Alignment.Center).padding(top = 40.dp), message = state.value.toastMessage, visible = state.value.toastMessage.isNotEmpty())
        }
    }
}
