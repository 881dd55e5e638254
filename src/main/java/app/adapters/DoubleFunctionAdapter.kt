/*
 * Wraps a Kotlin Double-to-Double function as a Java DoubleUnaryOperator.
 */
package app.adapters

import java.util.function.DoubleUnaryOperator

class DoubleFunctionAdapter(val function: (Double) -> Double): DoubleUnaryOperator {
    override fun applyAsDouble(i: Double): Double = function.invoke(i)
}
