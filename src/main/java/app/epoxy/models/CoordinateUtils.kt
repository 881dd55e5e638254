package app.epoxy.models

import android.content.Context

/** Screen measures for placing popups. */
object CoordinateUtils {
    /** The display's width in pixels. */
    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
