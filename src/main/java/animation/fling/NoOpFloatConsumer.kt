/*
 * A (Float) -> Unit that ignores its argument, for callers that need no update.
 */
package animation.fling

internal val NoOpFloatConsumer: (Float) -> Unit = { }
