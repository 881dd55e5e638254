/*
 * Draws only a strip along its right edge whose width is `showPixel`, capped at the view width.
 * Everything to the left is clipped, and `setShowPixel` triggers a redraw.
 */
package com.belrelin.codigo.component.swipetoshow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class HideContentHolder : FrameLayout {
    /**
     * The JVM names keep the property accessors from clashing with the explicit `getShowPixel` and
     * `setShowPixel` methods.
     */
    @get:JvmName("showPixelValue") @set:JvmName("assignShowPixel")
    var showPixel: Int = 0
        private set

    constructor(context: Context) : super(context) {
        // `FrameLayout` skips `onDraw` by default. Turning that off lets the clipping below run.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setWillNotDraw(false)

    }

    fun setShowPixel(pixel: Int) {
        // Values above the width are capped. With a width of 300 and a pixel value of 120, the
        // visible strip is x = 180 to 300.
        if (pixel > width) {
            showPixel = width
        } else {
            showPixel = pixel
        }
        invalidate()
    }

    fun getShowPixel(): Int {
        return showPixel
    }

    override fun onDraw(canvas: Canvas) {
        // The clip spans from `width - showPixel` to the right edge, so `showPixel` 0 leaves
        // nothing visible.
        canvas.clipRect(width - showPixel, 0, width, height)
        super.onDraw(canvas)
    }
}
