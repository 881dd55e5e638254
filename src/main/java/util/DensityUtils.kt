package util

import android.content.Context

/**
 * Converts dp to pixels from the screen's density dpi, 160 dpi being the baseline; the result is
 * truncated: 10 dp at 420 dpi gives 26 px.
 */
@JvmName("dpToPxFromDensityDpiOf")
fun dpToPxFromDensityDpi(context: Context, dp: Float): Int =
    (context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp).toInt()

fun Context.dpToPxFromDensityDpi(dp: Float): Int = dpToPxFromDensityDpi(this, dp)
