/*
 * Builds a pill-shaped swipe-to-confirm row and the pulsing icon used as its handle. swipeableText
 * owns a two-state swipe state (0 at rest, 1 at the far end), derives the label's alpha from its
 * progress and hands both to SwipeContent, which lays out the label and the draggable icon. When a
 * swipe animation finishes at state 1, the onSwipe callback runs. pulsingIcon loops an alpha
 * between 0.1 and 1.0 with the shared keyframe curve and draws a cloud image at that alpha.
 */
package app.ui.widgets

import android.annotation.SuppressLint
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.Dimens

/**
 * Swipe widget displaying text.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun swipeableText(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    textColor: Color = MaterialTheme.colors.primary.copy(alpha = 0.7f),
    contentPadding: Dp = Dimens.Height,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(fontSize = 18.sp),
    onSwipe: () -> Unit
) {
    // Every anchor change is accepted, so the state may settle at either 0 or 1 whenever a drag
    // ends.
    val swipeState = rememberSwipeableState(
        initialValue = 0,
        animationSpec = SwipeableDefaults.AnimationSpec,
        confirmStateChange = { true },
    )

    // Resting at or dragging away from state 0 gives a fixed 0.5 label alpha; starting from state
    // 1 the alpha follows the drag fraction instead.
    val alpha = remember {
        derivedStateOf { if (swipeState.progress.from == 0) 0.5f else swipeState.progress.fraction }
    }

    // The effect exists only while an animation runs; once it stops, the effect leaves composition
    // and onDispose fires, so the callback runs once per finished animation and only if it ended
    // at state 1.
    if (swipeState.isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                if (swipeState.currentValue == 1) onSwipe()
            }
        }
    }

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = CircleShape,
        color = backgroundColor,
        elevation = elevation
    ) {
        // BoxWithConstraints supplies the padded maxWidth that SwipeContent needs to place the far
        // anchor.
        BoxWithConstraints(modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)) {
            SwipeContent(textStyle, textColor, text, swipeState, alpha)
        }
    }

}

/**
 * Pulsing icon animation.
 */
@Composable
fun pulsingIcon(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary
) {
    val transition = rememberInfiniteTransition()

    // With reverse repeat the alpha climbs 0.1 to 0.7 in 700 ms and reaches 1.0 at 1000 ms, then
    // walks the same path back down.
    val alpha by transition.animateFloat(
        0.1f,
        1.0f,
        infiniteRepeatable(
            animation = keyframes(KeyframesSpec),
            repeatMode = RepeatMode.Reverse
        )
    )

    // aspectRatio with height first makes the box a square as tall as its parent, and the circle
    // clip rounds the rectangular background into a disc.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(CircleShape)
            .aspectRatio(1f, true)
            .background(
                color = color,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only the image pulses; the background disc keeps full opacity.
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_cloud_24),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center),
            alpha = alpha
        )
    }
}
