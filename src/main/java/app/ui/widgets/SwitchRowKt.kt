/*
 * Draws a toggle: a rounded track whose background reflects checked, with a circular thumb sliding
 * between its padded ends. The animated bias is wrapped in derived state through
 * ScaleOffsetProvider and used as the inner Box's content alignment. Tapping passes the inverted
 * value to onCheckedChange. The switch holds no checked state of its own, so the caller must feed
 * the new value back in.
 */
package app.ui.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
public fun SwitchRow(
  width: Dp = 48.dp,
  height: Dp = 28.dp,
  checkedTrackColor: Color = AppColors.Color12,
  uncheckedTrackColor: Color = AppColors.Color07,
  checkedBackground: Color = AppColors.Color12.copy(alpha = 0.26F),
  uncheckedBackground: Color = AppColors.Color16,
  thumbPadding: Dp = 4.dp,
  cornerRadius: Int = 50,
  checked: Boolean = false,
  thumbSize: Dp = 20.dp,
  onCheckedChange: (Boolean)-> Unit = NoOpBooleanLambda,
): Unit {
  val interactionSource = remember { MutableInteractionSource() }
  // Horizontal bias of the thumb: -1 at the start of the track, 1 at the end.
  val thumbBias = animateFloatAsState(targetValue = if (checked) 1.0F else -1.0F)
  // Remembered only once, yet the alignment still follows the animation, because the provider
  // reads the animated state each time it is evaluated.
  val thumbAlignment = remember { derivedStateOf(ScaleOffsetProvider(thumbBias)) }
  Box(
    modifier = Modifier
      .size(width, height)
      .background(if (checked) checkedBackground else uncheckedBackground, RoundedCornerShape(cornerRadius))
      .clickable(interactionSource = interactionSource, indication = null) {
        onCheckedChange(!checked)
      },
    contentAlignment = Alignment.Center,
  ) {
    // Horizontal padding narrows the thumb's travel, so at either end it rests thumbPadding away
    // from the track edge.
    Box(
      modifier = Modifier
        .padding(start = thumbPadding, end = thumbPadding)
        .fillMaxWidth(),
      contentAlignment = thumbAlignment.value,
    ) {
      Box(
        modifier = Modifier
          .size(thumbSize)
          .background(if (checked) checkedTrackColor else uncheckedTrackColor, CircleShape),
      )
    }
  }
}
