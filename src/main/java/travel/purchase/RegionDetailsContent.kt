/*
 * Shows a region's title and tooltip description as two stacked HTML text blocks inside a padded,
 * clickable column. Four tap paths are wired: the column, the title's clickable modifier, the
 * title's own handler and the description's handler. Each ends in the same callback with the same
 * region, through its own handler class.
 */
package travel.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.HtmlText
import co.obsatix.domain.models.product.travel.TravellerRegion
import theme.RegularWeight

class RegionDetailsContent(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion

) {
    @Composable
    operator fun invoke() {

        // Clickable comes after padding, so the 12 dp inset lies outside the touch area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clickable(onClick = RegionRowClickHandler(onClick, region)),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is bold at 16 sp, while the description below is regular weight at 14 sp.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = RegionTitleClickHandler(onClick, region)),
                html = region.title,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                ),
                onClick = RegionLabelClickHandler(onClick, region)
            )

            // Unlike the title, this block has no clickable modifier of its own, only the handler
            // passed to HtmlText.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth(),
                html = region.tooltipDescription,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = RegularWeight,
                    textAlign = TextAlign.Start
                ),
                onClick = RegionTooltipClickHandler(onClick, region)
            )
        }
    }
}
