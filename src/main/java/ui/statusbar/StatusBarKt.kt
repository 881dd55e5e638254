/*
 * Supplies a remembered status bar controller for the current Compose view, after finding its
 * window, and offers a transform that darkens colors with a scrim.
 */
package ui.statusbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

// Black at 30% opacity, laid over a color to darken it
private val scrimColor: Color = Color(0f, 0f, 0f, 0.3f, ColorSpaces.Srgb)

/**
 * Composites the 30% black scrim over the given color; for example, pure white becomes 70% gray.
 */
internal val scrimTransform: (Color) -> Color = { color ->
    scrimColor.compositeOver(color)
}

@Composable
fun rememberStatusBarController(): SystemBarsColorController {
    val view = LocalView.current

    // A dialog's own window comes first; otherwise the chain of context wrappers is unwrapped to
    // the first Activity, and the result is null if none is found.
    val window = (view.parent as? DialogWindowProvider)?.window ?: run {
        tailrec fun Context.findWindow(): Window? = when (this) {
            is Activity -> this.window
            is ContextWrapper -> baseContext.findWindow()
            else -> null
        }
        view.context.findWindow()
    }

    // Built again only when the view or the window changes.
    return remember(view, window) {
        StatusBarColorApplier(view, window)
    }
}
