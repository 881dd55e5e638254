/*
 * Builds a scrollable panel for counting a rider's travellers in three age bands, with an
 * illustration, an optional "see what we cover" link, a summary card and a total line. The rows
 * read each band count and the shared add flag from the counts State during composition. When that
 * State changes, the panel recomposes with the new numbers and button states. Each plus and minus
 * button gets its own action object, built from the same screen state, rider and counts, and a
 * click hands control to it; this class only lays out the panel and passes values along. The whole
 * body lives in content and runs through invoke with the caller's Composer.
 */
package travel.repurchase.coverage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.product.travel.Rider
import kotlin.jvm.internal.Lambda
import app.travel.rider.RiderScreenState
import app.travel.rider.RoundIconButton
import app.theme.AppColors
import app.theme.AppTypography
import com.belrelin.codigo.R

/**
 * Holds the four values the body needs and implements a three-argument function, so an instance
 * can be passed wherever a body taking PaddingValues, a Composer and change flags is expected.
 * rider decides whether the link shows and is passed to every action. viewModel is never read
 * here; it only goes to the actions and the link handler. counts is read on each composition, and
 * title is shown as the total.
 */
@Suppress("UNCHECKED_CAST")
internal class RiderAgeBreakdown(
    private val rider: Rider,
    private val viewModel: RiderScreenState,
    private val counts: State<RiderScreenState.RiderUiState>,
    private val title: String,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    // Composable body; its compiled form takes the caller's Composer and change flags.
    private val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
        ) {
            // The enclosing Column takes only the bottom inset from paddingValues, ignoring top
            // and sides. It applies that inset before verticalScroll, so the scrolling area itself
            // stops short of the bottom edge: with a 56.dp bottom inset, the last content scrolls
            // to 56.dp above the bottom.
            Spacer(modifier = Modifier.height(16.dp))

            // Together with the 16.dp spacer above, this opens a 24.dp gap before the image.
            Spacer(modifier = Modifier.height(8.dp))

            // Modifier order sets the size: width first, then 16.dp padding above and below, then
            // a 2:1 box inside that padding. At 360.dp width the picture is 180.dp tall and the
            // whole element is 212.dp. The rounded background is drawn inside the padding, and
            // FillBounds stretches the drawable to the box whatever its own proportions.
            Image(
                painter = painterResource(R.drawable.adult),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .aspectRatio(2f)
                    .background(AppColors.Color03, MaterialTheme.shapes.small.copy(all = CornerSize(8.dp))),
                contentScale = ContentScale.FillBounds,
            )

            // The link row is composed only when the rider's flag is set. When it is false,
            // nothing takes its place, and the 16.dp spacer follows the image directly.
            if (rider.hasSeeWhatCover) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 12.dp icon matches the 12.sp link text, and the Row's 2.dp spacing keeps
                    // the two close together.
                    Icon(
                        painter = painterResource(R.drawable.info_ic),
                        contentDescription = "info_ic",
                        modifier = Modifier.size(12.dp),
                        tint = AppColors.Color02,
                    )

                    // Starts as null, before any layout has been reported. Because it is
                    // remembered, the same holder survives recompositions, and both the drawer and
                    // the layout callback below are built around it.
                    val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
                    // The same state holder goes to the drawBehind drawer and to onTextLayout,
                    // which lets the drawing work from the layout this Text reports. Keying both
                    // remember calls on the holder keeps the drawer and the callback as the same
                    // objects across recompositions; they are rebuilt only if the holder changes.
                    // A click passes viewModel and rider to the select handler.
                    Text(
                        text = stringResource(R.string.see_what_we_cover),
                        modifier = Modifier
                            .drawBehind(remember(textLayoutResultState) { DotsUnderlineDrawer(textLayoutResultState) })
                            .clickable(onClick = RiderSelectClickHandler(viewModel, rider)),
                        style = MaterialTheme.typography.body1.copy(
                            color = AppColors.Color02,
                            fontSize = 12.sp,
                            fontWeight = AppTypography.normalWeight,
                        ),
                        onTextLayout = remember(textLayoutResultState) { TextLayoutUpdater(textLayoutResultState) },
                    )
                }
            }

            // SelectedCountLabel receives the counts State object itself rather than values read
            // from it. Its reads happen inside the card body, not in this outer body.
            Spacer(modifier = Modifier.height(16.dp))

            // The card body is a separately compiled composable lambda.
            Card(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                shape = MaterialTheme.shapes.small.copy(all = CornerSize(10.dp)),
                backgroundColor = AppColors.Color03,
                contentColor = MaterialTheme.colors.onSurface,
                content = SelectedCountLabel(counts) as @Composable () -> Unit,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // First age band row. SpaceBetween pushes the label to the start and the stepper to
            // the end of the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "25 years old and below",
                    modifier = Modifier,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    textAlign = TextAlign.Start,
                )

                // This stepper's border uses the default rectangular shape.
                Row(
                    modifier = Modifier.border(BorderStroke(1.dp, AppColors.Color01)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The minus button is enabled only while this band's count is 1 or more. At 0
                    // it is disabled, so this screen never asks to go below zero.
                    RoundIconButton(
                        icon = R.drawable.remove,
                        enabled = counts.value.ageBandCount1 >= 1,
                        onClick = DecrementFirstCountAction(
                            state = viewModel,
                            rider = rider,
                            counts = counts
                        ),
                    )

                    // The count sits in a fixed 52.dp by 48.dp box, so the stepper keeps the same
                    // width whether it shows 0 or 12. maxLines = 1 stops a long number from
                    // wrapping.
                    Column(
                        modifier = Modifier
                            .width(52.dp)
                            .height(48.dp)
                            .background(AppColors.Color03),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Reading counts.value here subscribes this composition to the State, so
                        // the shown number updates when the count changes.
                        Text(
                            text = counts.value.ageBandCount1.toString(),
                            style = AppTypography.textStyles.counter.copy(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 18.sp,
                            ),
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }

                    // The plus button is enabled by canAddPrex, a single flag shared by all three
                    // bands. When it is false, every band's plus is disabled together, whatever
                    // each band's own count is.
                    RoundIconButton(
                        icon = R.drawable.add,
                        enabled = counts.value.canAddPrex,
                        onClick = IncrementFirstCountAction(
                            state = viewModel,
                            rider = rider,
                            counts = counts
                        ),
                    )
                }
            }
            // Space between the first and second band rows.
            Spacer(modifier = Modifier.height(24.dp))
            // Second age band row. It follows the same layout and rules as the first, but reads
            // ageBandCount2 and uses its own decrement and increment actions.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "26 to 59 years old",
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    textAlign = TextAlign.Start,
                )

                // Like the first stepper, this border uses the default rectangular shape.
                Row(
                    modifier = Modifier.border(BorderStroke(1.dp, AppColors.Color01)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Disabled when ageBandCount2 is 0, just as the first band's minus is.
                    RoundIconButton(
                        icon = R.drawable.remove,
                        enabled = counts.value.ageBandCount2 >= 1,
                        onClick = DecrementSecondCountAction(
                            state = viewModel,
                            rider = rider,
                            counts = counts
                        ),
                    )

                    // Same fixed 52.dp by 48.dp count box as the first band.
                    Column(
                        modifier = Modifier
                            .width(52.dp)
                            .height(48.dp)
                            .background(AppColors.Color03),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Shows ageBandCount2 as plain digits, with no formatting.
                        Text(
                            text = counts.value.ageBandCount2.toString(),
                            style = AppTypography.textStyles.counter.copy(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 18.sp,
                            ),
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }

                    // Also gated by the shared canAddPrex flag rather than anything specific to
                    // this band.
                    RoundIconButton(
                        icon = R.drawable.add,
                        enabled = counts.value.canAddPrex,
                        onClick = IncrementSecondCountAction(
                            state = viewModel,
                            rider = rider,
                            counts = counts
                        ),
                    )
                }
            }
            // Space between the second and third band rows.
            Spacer(modifier = Modifier.height(24.dp))
            // Third age band row, reading ageBandCount3 with its own pair of actions.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "60 years old and above",
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    textAlign = TextAlign.Start,
                )

                // Unlike the two steppers above, this border follows the theme's small shape.
                Row(
                    modifier = Modifier.border(BorderStroke(1.dp, AppColors.Color01), MaterialTheme.shapes.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Disabled when ageBandCount3 is 0.
                    RoundIconButton(
                        icon = R.drawable.remove,
                        enabled = counts.value.ageBandCount3 >= 1,
                        onClick = DecrementThirdCountAction(
                            state = viewModel,
                            rider = rider,
                            counts = counts
                        ),
                    )

                    // Same fixed 52.dp by 48.dp count box as the other bands.
                    Column(
                        modifier = Modifier
                            .width(52.dp)
                            .height(48.dp)
                            .background(AppColors.Color03),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Shows ageBandCount3 as plain digits.
                        Text(
                            text = counts.value.ageBandCount3.toString(),
                            style = AppTypography.textStyles.counter.copy(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 18.sp,
                            ),
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }

                    // The third band's plus also depends only on canAddPrex.
                    RoundIconButton(
                        icon = R.drawable.add,
                        enabled = counts.value.canAddPrex,
                        onClick = IncrementThirdCountAction(
                            state = viewModel,
                            rider = rider,
                            counts = counts
                        ),
                    )
                }
            }
            // Space between the third band row and the total row.
            Spacer(modifier = Modifier.height(24.dp))
            // The total row shows the title passed into this class; nothing here adds up the three
            // counts.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed "Total" label at the start of the row.
                Text(
                    text = "Total",
                    modifier = Modifier,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    textAlign = TextAlign.Start,
                )
                // Row children without weight are measured in order, so fillMaxWidth here takes
                // all the width left after the "Total" label. TextAlign.End then pushes the title
                // to the right edge.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body1.copy(
                        color = AppColors.Color02,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    textAlign = TextAlign.End,
                )
            }
            // Trailing space after the last row, kept inside the scrolling area so it stays above
            // the bottom inset.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Casts content to the three-argument function form and forwards the padding, the caller's
     * Composer and the change flags unchanged. The body therefore joins the caller's composition
     * rather than starting a new one.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        (content as Function3<PaddingValues, Composer, Int, Unit>).invoke(paddingValues, composer, changed)
    }
}
