package app.travel.savedtraveller

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.travel.purchase.BottomSheetContainer
import app.travel.savedtravellers.SavedTravellersState

/**
 * Bottom sheet listing the saved travellers of [state]: each row's checkbox shows
 * [co.obsatix.domain.models.product.travel.Traveller.isChecked] and a tap hands the traveller to
 * the state's onSelectTraveller; "Next" calls onClickNext and the close button onClose.
 * [isTraveller] titles the sheet for picking the travellers of a policy rather than saved ones.
 */
@Composable
fun SavedTravellerList(
    modifier: Modifier = Modifier,
    state: SavedTravellersState,
    isTraveller: Boolean = true,
    testTag: String = "",
) {
    val uiState by state.data.uiState.collectAsState()
    BottomSheetContainer(
        modifier = modifier.testTag(testTag),
        backgroundColor = MaterialTheme.colors.surface,
        title = { titleModifier ->
            Text(
                text = if (isTraveller) "Select travellers" else "Saved travellers",
                modifier = titleModifier,
                style = MaterialTheme.typography.subtitle1,
            )
        },
        onClickDismiss = state.delegates.onClose,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                items(uiState.travellers) { traveller ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { state.delegates.onSelectTraveller(traveller) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(
                            checked = traveller.isChecked,
                            onCheckedChange = { state.delegates.onSelectTraveller(traveller) },
                        )
                        Text(text = traveller.fullName, style = MaterialTheme.typography.body1)
                    }
                }
            }
            Button(
                onClick = state.delegates.onClickNext,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "Next")
            }
        }
    }
}
