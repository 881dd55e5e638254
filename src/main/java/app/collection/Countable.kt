package app.collection

/**
 * Provides a sequence of elements and the number of elements in it.
 */
public interface Countable<out T> {
    /**
     * Returns the [Sequence] whose elements [count] iterates over.
     */
    public fun asSequence(): Sequence<T>

    /**
     * The number of elements in [asSequence], counted by iterating over it.
     *
     * @throws ArithmeticException when the count overflows [Int].
     */
    public val count: Int
        get() {
            var counted = 0
            for (element in this.asSequence()) {
                // The pre-increment turns negative once it passes Int.MAX_VALUE, which signals
                // overflow.
                if (++counted < 0) throw ArithmeticException("Count overflow has happened.")
            }

            return counted
        }
}
