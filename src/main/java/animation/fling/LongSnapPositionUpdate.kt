/*
 * Works like FlingPositionUpdate: each delta is subtracted from the shared cell, and the result is
 * reported.
 */
package animation.fling

import kotlin.jvm.internal.Ref

class LongSnapPositionUpdate(
    private val offsetRef: Ref.FloatRef,
    private val onOffsetChanged: (Float) -> Unit
) : Function1<Float, Unit> {

    override fun invoke(delta: Float) {
        offsetRef.element -= delta
        onOffsetChanged(offsetRef.element)
    }
}
