/*
 * Renders the important note from the first check-your-price tooltip in the plan table's quote
 * builder. When that list is empty, it renders only an empty padded column. It reads through the
 * state's nested wrappers on every composition and holds no state of its own.
 */
package travel.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.HtmlText
import co.obsatix.domain.models.product.travel.CheckYourPriceTooltip
import theme.RegularWeight
import travel.purchase.TravelProductState

class RegionDetailsTooltipContent(
    val state: TravelProductState.UiState
) {
    @Composable
    operator fun invoke() {

        // The two padding calls stack: 16 dp on the left and right, then 16 dp on top and 2 dp at
        // the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 2.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first tooltip of the quote is shown
            val checkYourPriceTooltip: CheckYourPriceTooltip? =
                state.planTable.quoteBuilderWrapper.checkYourPriceTooltipWrapper.checkYourPriceTooltip
                    .firstOrNull()
            // With no tooltip, the column still keeps its padding, 16 + 2 = 18 dp of height, but
            // shows no text.
            if (checkYourPriceTooltip != null) {
                val wrapperModifier = Modifier.fillMaxWidth()
                HtmlText(
                    modifier = wrapperModifier,
                    html = checkYourPriceTooltip.tooltipImportantNote,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = RegularWeight,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}
