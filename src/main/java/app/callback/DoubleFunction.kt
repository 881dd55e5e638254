package app.callback

/**
 * A function from one double to another.
 */
fun interface DoubleFunction {
    fun invoke(value: Double): Double
}
