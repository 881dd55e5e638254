/*
 * Packs a width and a height as two Float bit patterns inside one Long, so a size travels as a
 * single primitive value. Reading width or height of Unspecified fails through check, and
 * minDimension and isEmpty read those same getters.
 */
package app.geometry

import A.A_2

// Width is packed into the high 32 bits, height into the low 32 bits.
@JvmInline value class Size(val packedValue: Long) {
    inline val width: Float get() {
        check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
        return Float.fromBits((packedValue shr 32).toInt())
    }

    inline val height: Float get() {
        check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
        return Float.fromBits((packedValue and 0xffffffff).toInt())
    }

    inline val minDimension: Float get() = minOf(Math.abs(width), Math.abs(height))

    inline val isEmpty: Boolean get() = width <= 0.0f || height <= 0.0f

    /**
     * Tests the packed bits directly instead of reading width or height, because those getters
     * would throw for Unspecified.
     */
    override fun toString(): String {
        return if (packedValue != Unspecified.packedValue) {
            "Size(${A_2.p0(width)}, ${A_2.p0(height)})"
        } else {
            "Size.Unspecified"
        }
    }

    companion object {
        val ZeroSize = Size(0L)
        val Unspecified = Size(0x7FC00000_7FC00000L)
    }
}
