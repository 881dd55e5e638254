package manage.traveller

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.belrelin.codigo.R

/**
 * The rows of the saved-traveller list: one a traveller (name and NRIC; while editing, a delete
 * button that hands the traveller to onDeleteTraveller), or a "no traveller saved" line.
 */
fun LazyListScope.TravellerListBuilder(
    state: State<ManageTravellerState.UiState>,
    viewModel: ManageTravellerState,
) {
    val uiState = state.value
    if (uiState.travellers.isEmpty()) {
        item {
            Text(
                stringResource(R.string.no_traveller_saved),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    } else {
        items(uiState.travellers, key = { it.id.ifEmpty { it.nric } }) { traveller ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${traveller.fullName}\n${traveller.nric}", modifier = Modifier.weight(1f))
                if (uiState.isEditing) {
                    TravellerItemContent(viewModel.delegates.onDeleteTraveller, traveller)()
                }
            }
        }
    }
}
