/*
 * Mutable holder for a weight that is NaN by default and an enabled flag that is off by default.
 */
package app.state2

class Measurement(
    var weight: Float = Float.NaN,
    var enabled: Boolean = false
)
