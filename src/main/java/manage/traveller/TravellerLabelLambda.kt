package manage.traveller

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label row above the traveller list: the screen's title ([index] is its string resource),
 * with the number of saved travellers once there are any, and, while there are some, the delete
 * action (ManageTravellerComposables.sheetContent) that turns the list's delete mode on
 * or off.
 */
@Composable
fun TravellerLabelLambda(
    index: Int,
    viewModel: ManageTravellerState,
    state: State<ManageTravellerState.UiState>,
) {
    val count = state.value.travellers.size
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = if (count > 0) "${stringResource(index)} ($count)" else stringResource(index),
            modifier = Modifier.weight(1f).padding(16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        if (count > 0) {
            IconButton(onClick = viewModel.delegates.onClickEdit) {
                ManageTravellerComposables.sheetContent()
            }
        }
    }
}
