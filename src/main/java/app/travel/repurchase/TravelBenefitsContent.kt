/*
 * Draws the selectable COVID-19 enhanced benefits card for travel repurchase. One Box stacks a
 * backdrop image, accent dividers shown only while selected, and a row. That row holds the title
 * with a details icon, the premium before discount, and either an add button or a checked
 * checkbox. The row writes its measured height into cardSizeState, which sizes the backdrop, so
 * the caller must keep that state across recompositions. Selection is not held here: isSelected
 * comes in and changes go out through onSelectedChange.
 */
package app.travel.repurchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.product.travel.Covid19Coverage
import app.theme.AppColors
import app.ui.widgets.TextWithClickableIcon
import formatting.formatAmount
import com.belrelin.codigo.R

/**
 * The ExperimentalMaterialApi opt-in covers LocalMinimumInteractiveComponentEnforcement used
 * below. The modifier parameter is applied only to the inner title row, not to the whole card.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TravelBenefitsContent(
    isSelected: Boolean,
    backdropPainter: Painter,
    cardSizeState: MutableState<Dp>,
    density: Density,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier,
    coverage: Covid19Coverage,
    onDetailsClick: () -> Unit
) {
    Box {

        // Divider's default thickness is 1.dp, the same as the backdrop's vertical padding, so the
        // two lines fill the strips left above and below the image.
        if (isSelected) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                color = AppColors.Accent
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = AppColors.Accent
            )
        }


        // Padding comes before height, so the image takes the measured row height plus 2.dp. On
        // the first frame it uses whatever height cardSizeState already holds, and it is resized
        // once the row reports its measurement.
        Image(
            painter = backdropPainter,
            contentDescription = "iv_back_drop",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.dp)
                .height(cardSizeState.value)
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )


        // The measured height of this row sizes the backdrop image above
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .onGloballyPositioned { coordinates ->
                    cardSizeState.value = with(density) { coordinates.size.height.toDp() }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Column {
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    TextWithClickableIcon(
                        "COVID-19 Enhanced Travel\nBenefits",
                        R.drawable.ic_covid_benefits,
                        Modifier,
                        onClickIcon = onDetailsClick,
                        textStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )

                }

                // The amount shown is coverage.beforeDiscount.netPremium, prefixed with a plus
                // sign, so it is the price before any discount is applied.
                Text(
                    "+ " + formatAmount(coverage.beforeDiscount.netPremium),
                    style = MaterialTheme.typography.h3.copy(
                        color = AppColors.Accent,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // An unselected card offers only an add button that always reports true, so
            // deselecting is possible only through the checkbox branch.
            if (!isSelected) {

                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { onSelectedChange(true) },
                    color = AppColors.Accent
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }

            } else {

                // Turning off minimum interactive size enforcement stops the checkbox from being
                // padded out to the larger default touch target inside this row.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // The checkbox is always drawn checked. Unchecking it forwards false through
                    // onSelectedChange, and the caller decides the next isSelected.
                    Checkbox(checked = true, onCheckedChange = onSelectedChange)
                }

            }
        }
    }
}
