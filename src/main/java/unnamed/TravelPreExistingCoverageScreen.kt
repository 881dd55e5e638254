/*
 * Renders a screen that offers pre-existing medical conditions cover for a trip and lets the user
 * choose how many travellers in each of three age bands take it. A RiderScreenState supplies a
 * flow of RiderUiState, which is collected once at the top. Every count, the price line and each
 * button's enabled flag are then read from that collected value. Every tap goes back out through
 * state.delegates rather than changing local state, so the numbers on screen move only when a new
 * state arrives through the flow. Content appears only when the rider list holds the rider with
 * the matching id, and Clarity screen names and custom events are sent alongside.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appeartravel.app.feature.travel.R
import app.policy.details.PrimaryActionButton
import co.obsatix.domain.models.product.travel.Rider
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.microsoft.clarity.Clarity
import app.travel.rider.RoundIconButton
import app.travel.rider.RiderScreenState
import app.travel.rider.RiderScreenState.RiderUiState
import app.theme.AppColors
import app.theme.AppTypography
import app.util.formatPrice
import app.ui.widgets.OutlinedIconButton

/**
 * Reads all of its data from state.data.uiState and sends every user action through
 * state.delegates. It keeps no user input of its own, apart from the measured text layout used to
 * draw the dashed underline.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PreExistingCoverageContent(state: RiderScreenState, modifier: Modifier = Modifier) {
    // Collects the ui flow into Compose state, starting from RiderUiState.EMPTY until the first
    // emission arrives. Later reads of counts.value, including those inside click lambdas, see the
    // latest collected value. A lambda built in an earlier composition therefore still sends
    // current counts.
    val counts = state.data.uiState.collectAsState(initial = RiderUiState.EMPTY)
    // remember with no key keeps one derived state for the life of this composable. Because counts
    // is itself a State, reading counts.value inside derivedStateOf makes it recompute on each
    // emission. It is true only when all three bands are zero or below; for example, counts 0, 0,
    // 1 give false. It drives the second button at the bottom.
    val allCountsZero = remember {
        derivedStateOf {
            counts.value.ageBandCount1 <= 0 && counts.value.ageBandCount2 <= 0 && counts.value.ageBandCount3 <= 0
        }
    }

    // Keyed on Unit, so the screen name is sent once each time this composable enters composition
    // and not on every recomposition. The dispose block does nothing on exit.
    DisposableEffect(Unit) {
        Clarity.setCurrentScreenName("Travel Pre-existing Medical Conditions Coverage")
        onDispose {
        }
    }

    // Looks up the rider whose id equals the literal TRC033, and the first match wins. If the list
    // holds no such rider, the let block below is skipped and nothing is drawn at all, though the
    // screen name above has already been sent.
    val preCoverRider: Rider? = counts.value.riders.find { rider -> rider.id == "TRC033" }

    preCoverRider?.let {
        // Tests the same all-zero condition as allCountsZero, reading the counts directly. With no
        // travellers chosen, the literal text is shown. Otherwise the rider's loading is formatted
        // with a leading plus: counts 1, 0, 0 with a non-null loading give "+" followed by
        // formatPrice(loading). A null loading falls back to the same literal.
        val preCoverPriceText = if (counts.value.ageBandCount1 <= 0 && counts.value.ageBandCount2 <= 0 && counts.value.ageBandCount3 <= 0) {
            "+S\$XX.XX"
        } else {
            preCoverRider.loading?.let { loading -> "+" + formatPrice(loading) } ?: "+S\$XX.XX"
        }

        // Painter for the background drawable; the result is not used.
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.bg_pre_existing_cover)
                .scale(Scale.FIT)
                .build()
        )
        // Loads the header icon through Coil, showing image_placeholder while the request is
        // pending. It is drawn at 40 dp beside the question text.
        val headerIconPainter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.ic_pre_existing_cover)
                .scale(Scale.FIT)
                .placeholder(R.drawable.image_placeholder)
                .build()
        )

        // The 16 dp inset on the sides and top is fixed here. The caller's modifier is applied to
        // the Column inside instead, so caller sizes or padding act within this inset.
        Surface(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)) {
            // padding() with no arguments adds zero inset. fillMaxSize makes the column take all
            // the space the Surface gives it.
            Column(modifier.fillMaxSize().padding(), horizontalAlignment = Alignment.Start) {

                // Image and title share one Box, so the title is drawn over the banner. The image
                // fills the width and crops to its fixed aspect ratio, which sets its height from
                // that width.
                Box(Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_pre_existing_cover),
                        contentDescription = "pre-ex-bg",
                        modifier = Modifier.fillMaxWidth().aspectRatio(3.6489363f),
                        contentScale = ContentScale.Crop
                    )
                    // Two-line title with an explicit line break, placed at the start edge and
                    // centred vertically with a 16 dp inset, in Color02 at 18 sp.
                    Text(
                        "Pre-existing Medical\nConditions coverage",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).align(Alignment.CenterStart),
                        style = MaterialTheme.typography.body1.copy(color = AppColors.Color02, fontSize = 18.sp)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                // The 40 dp icon and the text column sit side by side with 4 dp between them.
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    Image(
                        painter = headerIconPainter,
                        contentDescription = "",
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Fit
                    )
                    Column {
                        Text(
                            "Would you like to add Pre-existing Medical Conditions coverage?",
                            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        )

                        Text(
                            "If you have a pre-existing medical condition, consider adding this coverage to get protected during your trip.",
                            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 16.sp, fontWeight = AppTypography.normalWeight)
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // The single-trip and 30-day limit is shown as text only; nothing in this
                        // file checks trip type or length.
                        Text(
                            "This cover only applies for single trips and up to 30 days only.",
                            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 12.sp, fontWeight = AppTypography.normalWeight)
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // The link row appears only when the rider's hasSeeWhatCover flag is set;
                        // otherwise the column ends after the spacer above.
                        if (preCoverRider.hasSeeWhatCover) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(painter = painterResource(id = R.drawable.ic_info_message), contentDescription = "info_ic", modifier = Modifier.size(12.dp), tint = AppColors.Color02)

                                // Holds the last text layout so that drawBehind can find each
                                // line's edges. onTextLayout fills it during layout, before draw
                                // reads it. While it is null, no underline is drawn.
                                val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                                Text(
                                    stringResource(id = R.string.travel_preexisting_cover_text),
                                    modifier = Modifier
                                        .drawBehind {
                                            // Dashed underline under each line of the link text
                                            textLayout.value?.let { layout ->
                                                for (line in 0 until layout.lineCount) {
                                                    val path = Path()
                                                    // The y position is the line's bottom edge moved
                                                    // down by 2 px (minus 4, plus 6), so a bottom of 40
                                                    // gives 42. x runs from the line's left edge to its
                                                    // right edge, so wrapped text gets one dash run per
                                                    // line, each as wide as that line.
                                                    path.moveTo(layout.getLineLeft(line), layout.getLineBottom(line) - 4f + 6f)
                                                    path.lineTo(layout.getLineRight(line), layout.getLineBottom(line) - 4f + 6f)
                                                    // The stroke is 3 px wide, with 10 px dashes and 10
                                                    // px gaps, drawn in Color01.
                                                    drawPath(
                                                        path = path,
                                                        color = AppColors.Color01,
                                                        style = Stroke(width = 3f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f)))
                                                    )
                                                }
                                            }
                                        }
                                        .clickable {
                                            // The whole text bounds is the tap target, and the tap
                                            // passes this rider to onClickSeeWhatCovered.
                                            state.delegates.onClickSeeWhatCovered(preCoverRider)
                                        },
                                    style = MaterialTheme.typography.body1.copy(color = AppColors.Color02, fontSize = 12.sp, fontWeight = AppTypography.normalWeight),
                                    onTextLayout = { textLayout.value = it }
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // Width fills the column and aspectRatio(2f) makes the height half of it. The
                // vertical padding comes before the ratio, so it adds 32 dp outside the image. The
                // Color03 background with 8 dp corners covers only the image area.
                Image(
                    painter = painterResource(id = R.drawable.img_pre_existing_cover),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .aspectRatio(2f)
                        .background(color = AppColors.Color03, shape = MaterialTheme.shapes.small.copy(CornerSize(8.dp))),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A badge sized to its text, on Color03 with 10 dp corners.
                Surface(
                    modifier = Modifier,
                    shape = MaterialTheme.shapes.small.copy(CornerSize(10.dp)),
                    color = AppColors.Color03,
                    contentColor = MaterialTheme.colors.onSurface
                ) {
                    // Builds the cap text by string joining. For a maxNoOfPrexTraveller of 3, it
                    // reads "YOU MAY SELECT UP TO" and, on the next line, "3 TRAVELLER(S)". The
                    // number is only displayed; the plus buttons rely on canAddPrex, not on this
                    // value.
                    Text(
                        "YOU MAY SELECT UP TO\n" + counts.value.maxNoOfPrexTraveller + " TRAVELLER(S)",
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.caption.copy(color = AppColors.Color01, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                // Each age band row puts its label at the start and its counter at the end through
                // SpaceBetween. The three rows differ only in the label, the count shown and which
                // argument of handleAgeBandCount they change.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "25 years old and below",
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    // A rectangular 1 dp border around the minus button, the value and the plus
                    // button. The third band's counter passes MaterialTheme.shapes.small as the
                    // border shape instead.
                    Row(
                        modifier = Modifier.border(BorderStroke(1.dp, AppColors.Color01)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Minus is enabled only at one or more, so this button never asks for a
                        // count below zero. The click reads counts.value at tap time and passes
                        // all three counts, with the first lowered by one, plus the rider. For
                        // example, 2, 1, 0 becomes 1, 1, 0, so the delegate receives absolute
                        // values rather than a change.
                        RoundIconButton(
                            icon = R.drawable.ic_counter_minus,
                            enabled = currentCounts(counts).ageBandCount1 >= 1,
                            onClick = { state.delegates.handleAgeBandCount(counts.value.ageBandCount1 - 1, counts.value.ageBandCount2, counts.value.ageBandCount3, preCoverRider) }
                        )
                        // A fixed 52 by 48 dp cell on Color03, with the count centred in it.
                        Column(
                            modifier = Modifier.width(52.dp).height(48.dp).background(AppColors.Color03),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shows the first band count. maxLines = 1 keeps a large number on a
                            // single line inside the 52 dp cell.
                            Text(
                                currentCounts(counts).ageBandCount1.toString(),
                                modifier = Modifier.padding(),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = AppTypography.typography.bold.copy(color = MaterialTheme.colors.onSurface, fontSize = 18.sp)
                            )
                        }
                        // canAddPrex is read on the whole state with no band argument. The
                        // same result therefore enables or disables all three plus buttons
                        // together.
                        RoundIconButton(
                            icon = R.drawable.ic_counter_plus,
                            enabled = currentCounts(counts).canAddPrex,
                            onClick = { state.delegates.handleAgeBandCount(counts.value.ageBandCount1 + 1, counts.value.ageBandCount2, counts.value.ageBandCount3, preCoverRider) }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Same layout as the first band, wired to ageBandCount2, so the second argument of
                // handleAgeBandCount is the one that moves.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "26 to 59 years old",
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    Row(
                        modifier = Modifier.border(BorderStroke(1.dp, AppColors.Color01)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Lowers only the middle value; for example, 0, 3, 1 becomes 0, 2, 1. It
                        // is disabled once ageBandCount2 reaches 0.
                        RoundIconButton(
                            icon = R.drawable.ic_counter_minus,
                            enabled = currentCounts(counts).ageBandCount2 >= 1,
                            onClick = { state.delegates.handleAgeBandCount(counts.value.ageBandCount1, counts.value.ageBandCount2 - 1, counts.value.ageBandCount3, preCoverRider) }
                        )
                        Column(
                            modifier = Modifier.width(52.dp).height(48.dp).background(AppColors.Color03),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                currentCounts(counts).ageBandCount2.toString(),
                                modifier = Modifier.padding(),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = AppTypography.typography.bold.copy(color = MaterialTheme.colors.onSurface, fontSize = 18.sp)
                            )
                        }
                        // Raises the middle value by one under the shared canAddPrex check; for
                        // example, 0, 2, 1 becomes 0, 3, 1.
                        RoundIconButton(
                            icon = R.drawable.ic_counter_plus,
                            enabled = currentCounts(counts).canAddPrex,
                            onClick = { state.delegates.handleAgeBandCount(counts.value.ageBandCount1, counts.value.ageBandCount2 + 1, counts.value.ageBandCount3, preCoverRider) }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Third band row, wired to ageBandCount3, the last argument of handleAgeBandCount.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "60 years old and above",
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    Row(
                        modifier = Modifier.border(BorderStroke(1.dp, AppColors.Color01), MaterialTheme.shapes.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Lowers only the last value; for example, 1, 0, 2 becomes 1, 0, 1. It is
                        // disabled at 0.
                        RoundIconButton(
                            icon = R.drawable.ic_counter_minus,
                            enabled = currentCounts(counts).ageBandCount3 >= 1,
                            onClick = { state.delegates.handleAgeBandCount(counts.value.ageBandCount1, counts.value.ageBandCount2, counts.value.ageBandCount3 - 1, preCoverRider) }
                        )
                        Column(
                            modifier = Modifier.width(52.dp).height(48.dp).background(AppColors.Color03),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                currentCounts(counts).ageBandCount3.toString(),
                                modifier = Modifier.padding(),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = AppTypography.typography.bold.copy(color = MaterialTheme.colors.onSurface, fontSize = 18.sp)
                            )
                        }
                        // Raises only the last value by one; for example, 1, 0, 1 becomes 1, 0, 2.
                        RoundIconButton(
                            icon = R.drawable.ic_counter_plus,
                            enabled = currentCounts(counts).canAddPrex,
                            onClick = { state.delegates.handleAgeBandCount(counts.value.ageBandCount1, counts.value.ageBandCount2, counts.value.ageBandCount3 + 1, preCoverRider) }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // In the total row, the label keeps its own width and the price text fills the
                // rest with end alignment, so the price sits against the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Total",
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    // preCoverPriceText was computed at the top of this composition, so it changes
                    // only when a new state emission recomposes the screen.
                    Text(
                        preCoverPriceText,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.body1.copy(color = AppColors.Color02, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                // Enabled once totalAgeBandCount is above zero. This button and the one below both
                // call onClickPreExCoverageNext. Only the Clarity event name tells the two paths apart.
                PrimaryActionButton(
                    textRes = R.string.continue_,
                    modifier = Modifier.padding(bottom = 16.dp),
                    enabled = currentCounts(counts).totalAgeBandCount > 0,
                    elevation = 0.dp,
                    onClick = {
                        Clarity.sendCustomEvent("Add PreX coverage")
                        state.delegates.onClickPreExCoverageNext()
                    }
                )
                // Enabled only while allCountsZero is true, and its text colour follows the same
                // flag: Color02 when enabled, Color01 otherwise. Its tap sends the "Skip PreX
                // coverage" event before making the shared next call.
                OutlinedIconButton(
                    resId = R.string.add_cover,
                    modifier = Modifier.padding(bottom = 16.dp),
                    enabled = allCountsZero.value,
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = if (allCountsZero.value) AppColors.Color02 else AppColors.Color01,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    onClickBtn = {
                        Clarity.sendCustomEvent("Skip PreX coverage")
                        state.delegates.onClickPreExCoverageNext()
                    }
                )
            }
        }
    }
}

/**
 * Returns the current value of the collected state. A read inside composition subscribes the
 * caller just as reading counts.value directly would, so enabled flags and displayed counts update
 * with each emission.
 */
fun currentCounts(
    counts: State<RiderUiState>
): RiderUiState = counts.value
