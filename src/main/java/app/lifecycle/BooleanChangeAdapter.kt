/*
 * Wraps a Boolean callback as a function object that passes every value through unchanged.
 */
package app.lifecycle

class BooleanChangeAdapter(private val onChange: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onChange(value)
    }
}
