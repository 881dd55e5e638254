package manage.traveller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label row above the traveller list: the screen's title ([index] is its string resource),
 * with the number of saved travellers once there are any.
 */
@Composable
fun TravellerLabelLambda(
    index: Int,
    viewModel: ManageTravellerState,
    state: State<ManageTravellerState.UiState>,
) {
    val count = state.value.travellers.size
    Text(
        text = if (count > 0) "${stringResource(index)} ($count)" else stringResource(index),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}
