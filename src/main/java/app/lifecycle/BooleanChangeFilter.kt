package app.lifecycle

class BooleanChangeFilter(
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // When disabled, only false passes through and true is dropped, so the value can be
        // cleared but never set.
        if (enabled || !p1) {
            onChange(p1)
        }
    }
}
