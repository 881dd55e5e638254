/*
 * Holds ready-made composable lambdas for the onboarding activation layout: fixed-height spacers,
 * a caption, a next button and an icon/title list. Values typed with a LazyItemScope receiver can
 * only be invoked in that scope, such as inside a lazy list item, while the plain ones run in any
 * composable scope. Nothing here keeps state, and each lambda reads its strings and theme when it
 * is composed.
 */
package app.onboarding

import com.belrelin.codigo.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.StyledText
import app.onboarding.ActivationScreen.Content
import app.onboarding.ActivationScreen.IconWithTitle
import app.onboarding.ActivationScreen.imageResourcePairs as iconTitles
import app.policy.details.PrimaryActionButton
import app.theme.AppColors

object ComposableSamples {

    private val titleSection: @Composable () -> Unit =
        { IconWithTitle(R.string.pin_hi_a11y, R.drawable.ic_studio_launcher) }

    private val emptyListContent: @Composable () -> Unit =
        { Content(onClickNext = {}) }

    private val paddedContent: @Composable () -> Unit =
        { PrimaryActionButton(modifier = Modifier.padding(12.dp), textRes = R.string.next_button_title, onClick = {}) }

    val spacer50Composable: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(50.dp)) }

    /**
     * Takes half the available width and overrides only body1's font size and line height (22sp
     * and 28sp), keeping the rest of that typography style.
     */
    val captionComposable: @Composable LazyItemScope.() -> Unit = {
        val caption = stringResource(R.string.onboarding_caption)
        val instance = Modifier.fillMaxWidth(0.5f)
        val colorAlpha = MaterialTheme.typography.body1.copy(
            fontSize = 22.sp,
            lineHeight = 28.sp,
        )
        StyledText(text = caption, modifier = instance, style = colorAlpha)
    }

    val spacer20Composable: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(20.dp)) }

    /**
     * The click handler is empty, so tapping this button has no effect.
     */
    val defaultComposable: @Composable LazyItemScope.() -> Unit =
        { PrimaryActionButton(textRes = R.string.next_button_title, onClick = {}) }

    val spacer20AltComposable: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(20.dp)) }

    val spacer80Composable: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(80.dp)) }

    // One icon/title row per entry, with a divider between consecutive rows
    val listComposable: @Composable () -> Unit = {
        Column {
            // Iterates by index rather than by element so each position can be compared with the
            // last index.
            for (i in iconTitles.indices) {
                IconWithTitle(iconTitles[i].first, iconTitles[i].second)
                Spacer(Modifier.height(16.dp))
                // Skips the divider after the final entry, so with three entries dividers follow
                // only indices 0 and 1. An empty list renders an empty Column.
                if (i != iconTitles.size - 1) {
                    // Spans the full width minus 16dp padding on each side and is 1.5dp tall,
                    // filled with the theme's divider colour.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = 16.dp)
                            .height(1.5.dp)
                            .background(AppColors.divider, RectangleShape)
                    )
                }
            }
        }
    }
}
