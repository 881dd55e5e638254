/*
 * Builds the activation onboarding screen with Jetpack Compose: a fixed-height coloured header
 * holding an image loaded by Coil, and a scrolling column with a caption, a card of feature rows
 * and a next button. Content is the entry point and takes the next-button callback from its
 * caller. It calls FeatureCard, which walks imageResourcePairs and calls IconWithTitle once per
 * pair. The header image resource can be swapped through imageRes, while the feature list is
 * shared, read-only state of the object.
 */
package app.onboarding

import com.belrelin.codigo.R

import app.theme.AppColors
import app.theme.AppTypography
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.policy.details.PrimaryActionButton
import coil.compose.AsyncImage
import coil.request.ImageRequest

object ActivationScreen {
    /**
     * Each pair is a title string resource followed by an icon drawable resource, and FeatureCard
     * draws one row per pair in this order, so adding a pair here adds a row to the card.
     */
    val imageResourcePairs = listOf(
        R.string.hello to R.drawable.appicon,
        R.string.steep_subtitle to R.drawable.bg_popup_label,
        R.string.please_input_title to R.drawable.bg_align_guideline,
        R.string.example_title to R.drawable.is_fullscreen
    )

    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        imageRes: Int = R.drawable.no_image,
        onClickNext: () -> Unit
    ) {
        Surface(
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground
        ) {
            // The header Box and the LazyColumn are both unpositioned children of this Box, so the
            // list starts at the top and is drawn over the header; the first 50.dp spacer is what
            // places the caption inside the 300.dp band.
            Box(modifier = modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Color08)
                        .height(300.dp)
                ) {
                    // Coil requests the fixed data string, and the imageRes drawable is shown both
                    // while it loads and if it fails; FillWidth scales the result to the full
                    // width while keeping its aspect ratio, inside the 230.dp area.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data("imgContent").build(),
                        contentDescription = "activate_illustration",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(230.dp)
                            .align(Alignment.TopCenter),
                        placeholder = painterResource(id = imageRes),
                        error = painterResource(id = imageRes),
                        contentScale = ContentScale.FillWidth
                    )
                }
                LazyColumn(modifier = Modifier.padding(horizontal = 20.dp)) {
                    item { Spacer(modifier = Modifier.height(50.dp)) }
                    item { Text(text = stringResource(id = R.string.activate_caption)) }
                    item { Spacer(modifier = Modifier.height(20.dp)) }
                    item { FeatureCard() }
                    item { Spacer(modifier = Modifier.height(20.dp)) }
                    item {
                        PrimaryActionButton(
                            textRes = R.string.next_button_title,
                            iconRes = 0,
                            onClick = onClickNext
                        )
                    }
                    // The trailing 80.dp spacer leaves empty space below the button once the list
                    // is scrolled to its end.
                    item { Spacer(modifier = Modifier.height(80.dp)) }
                }
            }
        }
    }

    /**
     * Draws one feature row: a 42.dp icon, a 14.dp gap, then the title, which takes all remaining
     * width through weight(1f), so long titles wrap instead of pushing the icon aside.
     */
    @Composable
    fun IconWithTitle(
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp)
                // Ripple feedback only; the row has no click action.
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = ripple(bounded = true, color = MaterialTheme.colors.primary),
                    onClick = {}
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(42.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                style = AppTypography.body.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 17.sp
                )
            )
        }
    }

    /**
     * Wraps all feature rows in one elevated card; the theme's medium shape is copied with every
     * corner set to 12.dp, so only the corner size differs from the theme.
     */
    @Composable
    fun FeatureCard(modifier: Modifier = Modifier) {
        Card(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium.copy(all = CornerSize(12.dp)),
            contentColor = MaterialTheme.colors.onBackground,
            elevation = 8.dp
        ) {
            Column {
                // Rows appear in list order, and each pair is destructured into its title and icon
                // resource.
                imageResourcePairs.forEach { (titleRes, iconRes) ->
                    IconWithTitle(titleRes, iconRes)
                }
            }
        }
    }
}
