package app.travel.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.obsatix.domain.models.product.travel.TravellerRegion

/**
 * One selectable region of a region sheet: a radio button marked by [TravellerRegion.isSelected],
 * the region's title and description; a tap anywhere on the row calls [onSelectItem] with [item].
 * A divider follows the row when [showDivider] is true.
 */
@Composable
fun RegionOptionItem(
    item: TravellerRegion,
    onSelectItem: (TravellerRegion) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelectItem(item) }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = item.isSelected, onClick = { onSelectItem(item) })
            Column(modifier = Modifier.weight(1f)) {
                Text(text = item.title, style = MaterialTheme.typography.body1, fontWeight = FontWeight.SemiBold)
                if (item.description.isNotEmpty()) {
                    Text(text = item.description, style = MaterialTheme.typography.body2)
                }
            }
        }
        if (showDivider) {
            Divider(modifier = Modifier.padding(top = 16.dp))
        }
    }
}
