package app.geometry

/**
 * A rectangle given by its four edges in pixels, left and top inclusive; [ZERO] is the empty
 * rectangle at the origin.
 */
data class FloatRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val ZERO = FloatRect(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
