/*
 * Draw callback that puts a dashed Color01 underline under every line of a laid-out text. It reads
 * the layout from a MutableState shared with whatever stores the text's layout result, so that
 * result must be stored before any line can be drawn.
 */
package travel.repurchase.coverage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.theme.Color01

internal class DotsUnderlineDrawer(private val textLayout: MutableState<TextLayoutResult?>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val textLayout = textLayout.value
        // Nothing is drawn while no layout has been stored.
        if (textLayout != null) {
            val strokeWidth = 3f
            val dashLength = 10f
            val gapLength = 10f

            for (i in 0 until textLayout.lineCount) {
                val lineBottom = textLayout.getLineBottom(i)
                val lineLeft = textLayout.getLineLeft(i)
                val lineRight = textLayout.getLineRight(i)

                val path = Path()
                // dp.value is the raw number, so the offset nets to 2 (−4 + 6) in pixels and is
                // not scaled by density.
                path.moveTo(lineLeft, lineBottom - 4.dp.value + 6.dp.value)
                path.lineTo(lineRight, lineBottom - 4.dp.value + 6.dp.value)

                // Dash and gap are both 10 px with a 3 px stroke, so the pattern repeats every 20
                // px.
                drawScope.drawPath(
                    path = path,
                    Color01,
                    style = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(dashLength, gapLength)
                        )
                    )
                )
            }
        }
    }
}
