package app.sequence

/**
 * A sequence of elements, read one by one.
 */
typealias ElementSequence<T> = Sequence<T>
