/*
 * Draws a circular progress arc, with an optional arrowhead at its end, as a Compose Painter whose
 * look comes from mutable state fields. Because each field is MutableState, changing color,
 * widths, rotation, sweep or progress causes a redraw of any draw that read it. onDraw rotates the
 * canvas by progress, draws the arc, and then builds the arrow in the shared lazy path and turns
 * it to the arc's end angle.
 */
package ui.loader

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CircularLoaderPainter : Painter() {
    val color: MutableState<Color>
    val alpha: MutableState<Float>
    val trackWidth: MutableState<Dp>
    val strokeWidth: MutableState<Dp>
    val showArrow: MutableState<Boolean>
    val arrowWidth: MutableState<Dp>
    val arrowHeight: MutableState<Dp>
    val arrowScale: MutableState<Float>
    /**
     * PathFactory creates this once, on first use, and each arrow draw resets it, so one Path
     * object is reused.
     */
    val arrowPath: Lazy<Path>
    val rotation: MutableState<Float>
    val sweep: MutableState<Float>
    val progress: MutableState<Float>

    fun path(): Path {
        return arrowPath.value
    }

    init {
        this.color = mutableStateOf(Color.Unspecified)
        this.alpha = mutableStateOf(1.0f)
        this.trackWidth = mutableStateOf(0.dp)
        this.strokeWidth = mutableStateOf(5.dp)
        this.showArrow = mutableStateOf(false)
        this.arrowWidth = mutableStateOf(0.dp)
        this.arrowHeight = mutableStateOf(0.dp)
        this.arrowScale = mutableStateOf(1.0f)
        this.arrowPath = lazy(PathFactory)
        this.rotation = mutableStateOf(0.0f)
        this.sweep = mutableStateOf(0.0f)
        this.progress = mutableStateOf(0.0f)
    }

    /**
     * Storing the value and returning true tells Compose that the painter applies alpha itself,
     * through the alpha passed to drawArc and drawPath.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.value = alpha
        return true
    }

    /**
     * An unspecified size lets the painter fill whatever bounds it is drawn in.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        rotate(degrees = progress.value) {
            val innerRadius = trackWidth.value.toPx()
            // The radius is trackWidth plus half the stroke. With trackWidth 10px and stroke 5px
            // it is 12.5px, which gives 25px square bounds around the centre.
            val arcRadius = (strokeWidth.value.toPx() / 2.0f) + innerRadius
            val left = size.center.x - arcRadius
            val top = size.center.y - arcRadius
            val right = size.center.x + arcRadius
            val bottom = size.center.y + arcRadius
            val arcBounds = Rect(left, top, right, bottom)
            val startOffset = rotation.value
            // rotation and sweep are fractions of a turn added to progress. With progress 0.1,
            // rotation 0 and sweep 0.75, startAngle is 36 and sweepAngle is 306 − 36 = 270.
            val startAngle = (progress.value + startOffset) * 360.0f
            val endOffset = sweep.value
            val sweepAngle = ((progress.value + endOffset) * 360.0f) - startAngle
            drawArc(
                color = color.value,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(arcBounds.left, arcBounds.top),
                size = Size(arcBounds.width, arcBounds.height),
                alpha = alpha.value,
                style = Stroke(width = strokeWidth.value.toPx(), cap = StrokeCap.Round)
            )
            if (showArrow.value) {
                path().reset()
                path().moveTo(0.0f, 0.0f)
                path().lineTo(arrowWidth.value.toPx() * arrowScale.value, 0.0f)
                path().lineTo(arrowWidth.value.toPx() * arrowScale.value / 2, arrowHeight.value.toPx() * arrowScale.value)
                val radius = Math.min(arcBounds.width, arcBounds.height) / 2.0f
                val inset = arrowWidth.value.toPx() * arrowScale.value / 2.0f
                // Moves the arrow to the end of the arc on the stroke's center line
                path().translate(Offset(arcBounds.center.x + radius - inset, arcBounds.center.y + (strokeWidth.value.toPx() / 2.0f)))
                path().close()
                // The arrow is built at angle zero, and rotating it by the arc's end angle carries
                // it to where the arc stops.
                rotate(degrees = startAngle + sweepAngle) {
                    drawPath(path = path(), color = color.value, alpha = alpha.value)
                }
            }
        }
    }
}
