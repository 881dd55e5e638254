/*
 * Passes every false to onChange, but forwards true only when enabled was set at construction.
 */
package app.lifecycle

class BooleanChangeFilter(
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (enabled || !value) {
            onChange(value)
        }
    }
}
