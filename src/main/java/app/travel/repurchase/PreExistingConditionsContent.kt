/*
 * Draws the pre-existing medical conditions coverage row: a stretched backdrop image under a
 * heading, a title line and a switch. The showDividers flag picks one of two looks. With it set,
 * the row has top and bottom dividers and a switch shown on that reports changes. Without it, the
 * switch is shown off and the whole switch surface reports true. The backdrop's height is fed back
 * from the measured content row through the shared imageHeight state.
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
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.AppColors
import app.ui.widgets.TextWithClickableIcon

/**
 * Header for the pre-existing medical conditions coverage with a backdrop image
 * and a toggle to switch the coverage on or off.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PreExistingConditionsContent(
    showDividers: Boolean,
    imageHeight: MutableState<Dp>,
    density: Density, onCheckedChange: (Boolean) -> Unit, flags: Int,
    modifier: Modifier, title: String, onClick: () -> Unit
) {
    // Box children stack in order: dividers, image, then the content Row on top. The Row's
    // onGloballyPositioned converts its measured pixel height to dp with density and writes it
    // into imageHeight, which the Image reads. The backdrop therefore matches the Row from the
    // next composition on; before the first layout it uses whatever height the caller put in
    // imageHeight. The Box gets a bare Modifier, while the modifier parameter is applied to the
    // title Row.
    Box(
        modifier = Modifier
    ) {
        // Both dividers span the full width and are pinned to opposite edges, so they overlay the
        // image rather than adding height.
        if (showDividers) {
            // Dividers along the top and bottom edges
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                color = AppColors.Color01
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = AppColors.Color01
            )
        }

        // Background image, sized to the height of the content
        Image(
            painter = painterResource(R.drawable.ic_vector),
            contentDescription = "iv_back_drop",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp)
                .height(imageHeight.value)
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )

        // Content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .onGloballyPositioned { coordinates ->
                    imageHeight.value = with(density) { coordinates.size.height.toDp() }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // Title and info icon
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The heading text is fixed and breaks onto two lines; only the info icon's
                    // tap is routed to onClick.
                    TextWithClickableIcon(
                        modifier = Modifier,
                        text = "Pre-existing Medical\nConditions coverage",
                        id = R.drawable.ic_info_sign,
                        textStyle = MaterialTheme.typography.subtitle1.copy(
                            color = MaterialTheme.colors.surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        onClickIcon = onClick
                    )
                }

                // The caller-supplied title sits under the heading, in Color01 rather than the
                // heading's surface colour.
                Text(
                    text = title,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = AppColors.Color01,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // Toggle for the coverage
            if (!showDividers) {
                // The Switch is drawn unchecked with a null onCheckedChange, so it takes no input
                // itself. A tap anywhere on the wrapping Surface calls onCheckedChange(true).
                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { onCheckedChange(true) },
                    color = AppColors.Color01
                ) {
                    Switch(
                        checked = false,
                        onCheckedChange = null
                    )
                }
            } else {
                // Turning off minimum interactive size enforcement lets the Switch measure without
                // the padding Material adds to reach the minimum touch target.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // checked is fixed to true, so the switch only shows as on. A user toggle
                    // reports false through onCheckedChange, and the view changes only when the
                    // caller flips showDividers.
                    Switch(
                        checked = true,
                        onCheckedChange = onCheckedChange
                    )
                }
            }
        }
    }
}
