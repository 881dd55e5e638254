// Stand-in for Compose's internal float formatting helper (toStringAsFixed) under an obfuscated name.
package A

import kotlin.math.pow
import kotlin.math.roundToLong

object A_2 {
    /**
     * [value] with one decimal digit, such as "12.5"; NaN and infinities as Kotlin writes them.
     */
    @JvmStatic
    fun p0(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        val multiplier = 10f.pow(1)
        val rounded = (value * multiplier).roundToLong() / multiplier
        return rounded.toString()
    }
}
