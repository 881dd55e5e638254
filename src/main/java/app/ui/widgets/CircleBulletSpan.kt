/*
 * Draws a filled circular bullet in the leading margin of a paragraph and reserves room for it.
 * Drawing happens only on the line where the span starts. The paint's style and color are switched
 * for the bullet, then restored for later drawing.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

public class CircleBulletSpan(
  public val radius: Int = 4,
  public val gap: Int = 2,
  public val color: Int = 0,
) : LeadingMarginSpan {
  private var mCirclePath: Path? = null
  public override fun drawLeadingMargin(
    c: Canvas,
    p: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence,
    start: Int,
    end: Int,
    first: Boolean,
    l: Layout?,
  ) {
    // Wrapped continuation lines start past the span start, so they get no bullet.
    if ((text as Spanned).getSpanStart(this) == start) {
      val style: Paint.Style = p.getStyle()
      val oldColor: Int = p.getColor()
      p.setStyle(Paint.Style.FILL)
      if (color != 0) {
        p.setColor(color)
      }
      val radius: Int = this.radius
      // With a layout, the center sits two radii above the first line's baseline (radius 4 puts it
      // 8 px above); otherwise it is centered between top and bottom.
      val y: Float = if (l != null) {
        l.getLineBaseline(l.getLineForOffset(start)) - radius * 2.0F
      } else {
        (top + bottom) / 2.0F
      }
      // dir is +1 or -1, so the center lands one radius inward from the margin edge on either
      // side.
      val startX: Float = (x + dir * radius).toFloat()
      if (c.isHardwareAccelerated) {
        if (mCirclePath == null) {
          // The path is built once at the origin and keeps the radius it was built with; each draw
          // translates it to the center.
          mCirclePath = Path().also {
            it.addCircle(0.0F, 0.0F, radius.toFloat(), Path.Direction.CW)
          }
        }
        c.save()
        c.translate(startX, y)
        c.drawPath(mCirclePath!!, p)
        c.restore()
      } else {
        c.drawCircle(startX, y, radius.toFloat(), p)
      }
      p.setStyle(style)
      p.setColor(oldColor)
    }
  }

  /**
   * Width is the diameter plus the gap, so the defaults give 4*2+2 = 10 px.
   */
  public override fun getLeadingMargin(first: Boolean): Int {
    return radius * 2 + gap
  }
}
