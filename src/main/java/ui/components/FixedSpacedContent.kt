package ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Lottie loading animation with padding and a fixed width and height.
 *
 * @param contentPadding Padding around the Lottie image.
 * @param horizontalSpacing Width of the Lottie image.
 * @param verticalSpacing Height of the Lottie image.
 */
class FixedSpacedContent(
    private val contentPadding    : Dp,
    private val horizontalSpacing : Dp,
    private val verticalSpacing   : Dp
) {
    @Composable
    operator fun invoke() {
        // Padding comes before the size, so width and height size the image inside the padding.
        // For example, 8dp padding with 60dp width takes 76dp in all.
        LottieProgressAnimation(
            modifier = Modifier
                .padding(contentPadding)
                .width(horizontalSpacing)
                .height(verticalSpacing)
        )
    }
}
