/*
 * Draws a tappable region card: a fixed-height box with an image anchored bottom-right and the
 * region's HTML description over its top-left. The box and the text each forward taps to the same
 * callback with this card's region, through two separate handler objects that take no arguments.
 * The selected flag is read from shared mutable state during composition, so a change to it
 * recomposes the text with the new weight.
 */
package travel.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.HtmlText
import co.obsatix.domain.models.product.travel.TravellerRegion
import theme.RegularWeight

class RegionCardContent(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion,
    val painter: Painter,
    val color: Color,
    val selectedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {

        Box(
            modifier = Modifier
                .height(106.dp)
                .clickable(onClick = RegionCardClickHandler(onClick, region)),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first, so the description composed after it sits on top; the region title
            // doubles as its accessibility description.
            Image(
                painter = painter,
                contentDescription = region.title,
                modifier = Modifier.align(Alignment.BottomEnd),
                contentScale = ContentScale.FillBounds
            )
            // Width is capped at 90% of the card before the padding applies, which leaves a strip
            // on the right free of text.
            HtmlText(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(0.9f)
                    .padding(16.dp),
                html = region.description,
                // The selected region is highlighted with a heavier font weight
                style = MaterialTheme.typography.h3.copy(
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = if (selectedState.value) FontWeight.Bold else RegularWeight
                ),
                onClick = RegionDescriptionClickHandler(onClick, region)
            )
        }
    }
}
