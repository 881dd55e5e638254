/*
 * Draws a dashed underline under every line of text, using the layout held in the shared state.
 * Nothing is drawn while that state is still null.
 */
package app.travel.repurchase

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * Draws a dashed underline below each line of the laid-out text.
 */
private class TextUnderlineDrawer(private val textLayoutState: androidx.compose.runtime.MutableState<TextLayoutResult?>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        textLayoutState.value?.let { result ->
            for (i in 0 until result.lineCount) {
                // dp.value is the bare number, so this is the line bottom plus 2. A line ending at
                // 40 gets its underline at 42.
                val yAt = result.getLineBottom(i) - 4.dp.value + 6.dp.value
                // Each line gets its own path from its left to its right edge, so wrapped text is
                // underlined only as far as each line reaches.
                val path = Path().apply {
                    moveTo(result.getLineLeft(i), yAt)
                    lineTo(result.getLineRight(i), yAt)
                }

                // The stroke is 3 units wide, with dashes of 10 on and 10 off.
                drawScope.drawPath(
                    path = path,
                    color = AppColors.Color01,
                    style = Stroke(
                        width = 3.dp.value,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                    )
                )
            }
        }

    }
}
