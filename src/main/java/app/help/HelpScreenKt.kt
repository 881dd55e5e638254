/*
 * Builds a help screen in Jetpack Compose: a fixed-height top block, then a scrolling list of help
 * entries, with a version label pinned over the bottom-left corner. HelpScreen is the entry point
 * and puts HelpPage in as the first lazy list item. HelpPage stacks HelpHeader and ActionSection
 * in one Box. Every click handler comes from the delegates of the HelpState argument, and none of
 * these composables keeps state of its own. The top-level dp constants are shared between the
 * header and the card, so changing one shifts how they overlap.
 */
package app.help

import com.belrelin.codigo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.Corners
import app.theme.Elevations
import app.theme.PaddingValues

/**
 * HelpPage's total height; the card ends at 168 + 100 = 268dp, so 295dp leaves 27dp below it.
 */
val MaxHeight = 295.dp

/**
 * Used as a height for both the header backdrop and the HelpHeader slot in HelpPage; the two uses
 * must stay equal or the backdrop and its slot disagree.
 */
val ButtonWidth = 244.dp

/**
 * Used as the card's vertical offset, not a width: with a 244dp header the card overlaps it by 244
 * - 168 = 76dp.
 */
val IllustrationWidth = 168.dp

val SectionHeight = 100.dp

val HorizontalPadding = 50.dp

val SmallPadding = 30.dp

/**
 * The negative value lifts the version label 20dp above the bottom edge, while IllustrationOffset
 * moves it 20dp right.
 */
val VerticalOffset = (-20).dp

val IllustrationOffset = 20.dp

val IllustrationTopPadding = 70.dp

/**
 * Moves the illustration 37dp left of the top-end corner; IllustrationTopPadding moves it 70dp
 * down.
 */
val IllustrationEndOffset = (-37).dp

@Composable
fun ActionButton(@DrawableRes imageRes: Int, title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {

    // Padding comes before clickable in the chain, so the horizontal padding lies outside the
    // touch target and only the icon and text respond.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(horizontal = PaddingValues.PaddingMdp)
            .clickable { onClick() }
    ) {
        Image(
            modifier = Modifier.size(40.dp),
            painter = painterResource(imageRes),
            contentDescription = title
        )
        Spacer(modifier = Modifier.width(PaddingValues.PaddingTiny))
        Text(
            text = title,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1.copy(fontSize = 16.sp)
        )
    }
}


@Composable
fun ActionSection(state: HelpState, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Corners.Default),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onBackground,
        elevation = Elevations.Default
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = PaddingValues.PaddingMdp)
        ) {
            // The 1dp divider keeps its fixed width, and the two buttons split the remaining width
            // 3:4 by weight.
            ActionButton(modifier = Modifier.weight(3f),
                imageRes = R.drawable.ic_round_note_add_24,
                title = "Make a claim",
                onClick = state.delegates.onClickMakeClaim
                )
            // fillMaxHeight here fills the row's height, which is the card's height minus the
            // vertical padding.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.35f)
            )
            ActionButton(modifier = Modifier.weight(4f),
                imageRes = R.drawable.ic_round_storefront_24,
                title = "Locate clinic or workshop",
                onClick = state.delegates.onClickLocateClinic
            )
        }
    }
}

@Composable
fun HelpText(text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary) {
    Text(text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.body1.copy(fontSize = 28.sp, fontWeight = FontWeight.Medium, lineHeight = 36.sp)
    )
}

/**
 * Same default sizes as HelpText but without the Medium weight, and the whole style can be swapped
 * by the caller.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1.copy(fontSize = 28.sp, lineHeight = 36.sp),
    color: Color = MaterialTheme.colors.primary
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = style
    )
}

@Composable
fun HelpHeader(state: HelpState, modifier: Modifier = Modifier) {

    // Children draw in order, so the text and then the illustration paint over the tinted
    // backdrop.
    Box(modifier = modifier) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ButtonWidth)
                .background(Color(0xFFFFF4EE))
        )

        // SmallPadding and HorizontalPadding act as the x and y offsets here, placing the text
        // 30dp right and 50dp down.
        HelpText(
            text = "We're here to help.",
            modifier = Modifier
                .width(163.dp)
                .offset(SmallPadding, HorizontalPadding))

        Image(
            painter = painterResource(R.drawable.help_illustration),
            contentDescription = "Help vector illustration",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(IllustrationEndOffset, IllustrationTopPadding),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun HelpScreen(state: HelpState) {
    // The list is rebuilt on each recomposition; each titleRes serves as a lazy-list key and must
    // be unique, since LazyColumn rejects duplicate keys.
    val items = listOf(
        HelpItem(R.drawable.ic_help_faq, R.string.help_entry_faq, state.delegates.onClickFAQ),
        HelpItem(R.drawable.ic_help_contact, R.string.help_entry_contact_us, state.delegates.onClickContactUs),
        HelpItem(R.drawable.ic_help_feedback, R.string.help_entry_feedback, state.delegates.onClickFeedback)
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Because the header block is a list item, it scrolls away with the entries instead of
            // staying fixed.
            item { HelpPage(state = state) }
            items(items, key = { it.titleRes }) { item ->
                ActionButton(
                    imageRes = item.iconRes,
                    title = stringResource(item.titleRes),
                    onClick = item.onClick
                )
            }
        }
        // Declared after the LazyColumn in the same Box, so it draws on top of the list and stays
        // put while the list scrolls.
        Text(text = stringResource(R.string.app_version_format, "2.4.4"),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(IllustrationOffset, VerticalOffset)
                .clickable(onClick = state.delegates.onClickVersion),
            color = MaterialTheme.colors.onBackground,
            style = AppTypography.Default.label.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun HelpPage(state: HelpState, modifier: Modifier = Modifier) {
    Box(
         modifier = modifier
            .fillMaxWidth()
             .height(MaxHeight)
    ) {
        // Drawn before ActionSection, so the card paints over the header where they overlap.
        HelpHeader(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(ButtonWidth)
        )
        // The action card overlaps the lower part of the header.
        ActionSection(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(SectionHeight)
                .padding(horizontal = PaddingValues.PaddingMdp)
                .offset(y = IllustrationWidth)
        )
    }
}
