package travel.purchase

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obsatix.domain.models.product.travel.TravellerRegion

/**
 * One choice of the quote form (a trip type, an insured option): a radio button that shows
 * whether [region] is [selected], and its title (its description when it has none). A tap hands
 * [region] to [onRegionSelected].
 */
@Composable
internal fun showTravellerRegion(
    modifier: Modifier,
    selected: Boolean,
    region: TravellerRegion,
    onRegionSelected: (TravellerRegion) -> Unit
) {
    Row(
        modifier = modifier
            .selectable(selected = selected, onClick = { onRegionSelected(region) })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(text = region.title.ifEmpty { region.description }, modifier = Modifier.padding(start = 8.dp))
    }
}
