package app.travel.repurchase

/**
 * Wraps a zero-parameter callback.
 */
private class UnitCallbackWrapper(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Adds no behavior; each call runs the wrapped callback once.
     */
    override fun invoke() = onClick()
}
