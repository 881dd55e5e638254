/*
 * Compose view used as a dialog window's content that can size the window to fit that content. The
 * composable to show is kept in observable state and drawn by Content, and composition starts on
 * attach only once shouldCreateComposition is set. When useDefaultSize is off, measuring is capped
 * at the screen size, and layout then resizes the window to the first child's measured size.
 */
package ui.window

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.math.roundToInt

internal class DialogLayout(
    context: Context,
    override val window: Window,
) : AbstractComposeView(context), DialogWindowProvider {

    private val _content = mutableStateOf<@Composable () -> Unit>({})

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    var shouldCreateComposition = false

    var useDefaultSize = false

    @Composable
    override fun Content() {
        _content.value.invoke()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!useDefaultSize) {
            val content = getChildAt(0) ?: return
            window.setLayout(content.measuredWidth, content.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useDefaultSize) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // The screen size is converted from dp to pixels; for example, 360 dp at density 3.0
            // gives an AT_MOST limit of 1080.
            val maxWidthSpec = MeasureSpec.makeMeasureSpec(
                (context.resources.configuration.screenWidthDp * context.resources.displayMetrics.density).roundToInt(),
                MeasureSpec.AT_MOST
            )
            val maxHeightSpec = MeasureSpec.makeMeasureSpec(
                (context.resources.configuration.screenHeightDp * context.resources.displayMetrics.density).roundToInt(),
                MeasureSpec.AT_MOST
            )
            super.onMeasure(maxWidthSpec, maxHeightSpec)
        }
    }
}
