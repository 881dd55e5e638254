/*
 * Shows a looping progress animation, optionally inside a banner that animates in and out.
 * AnimatedBanner wraps a rounded, colored surface in AnimatedVisibility and places a
 * FixedSpacedContent in it, invoking it at once. That content sizes and pads
 * LottieProgressAnimation, which loads its animation from an app asset and repeats it forever.
 */
package ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.shape.RoundedCornerShape
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.theme.Dimens
import app.theme.SmallPaddings

@Composable
fun AnimatedBanner(
    isVisible        : Boolean,
    modifier: Modifier = Modifier,
    backgroundColor  : Color                     = MaterialTheme.colors.background,
    elevation        : Dp                        = 0.dp,
    horizontalSpacing: Dp                        = 60.dp,
    verticalSpacing  : Dp                        = 60.dp,
    contentPadding   : Dp                        = Dimens.ContentPadding
) {
    // The caller's modifier goes on the animated wrapper, not the surface, and hiding runs the
    // exit transition rather than removing the banner at once.
    AnimatedVisibility(
        visible  = isVisible,
        modifier = modifier
    ) {
        Surface(
            shape     = RoundedCornerShape(SmallPaddings.PaddingSmallest),
            color     = backgroundColor,
            elevation = elevation
        ) {
            // Named arguments matter here because the constructor declares padding, width, height
            // in a different order.
            FixedSpacedContent(
                horizontalSpacing = horizontalSpacing,
                verticalSpacing   = verticalSpacing,
                contentPadding    = contentPadding
            )()
        }
    }
}

@Composable
fun LottieProgressAnimation(
    modifier: Modifier = Modifier
) {
    // Until the asset has loaded, composition.value is null and nothing is drawn.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset("anim/progress.json")
    )
    LottieAnimation(
        composition = composition.value,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}
