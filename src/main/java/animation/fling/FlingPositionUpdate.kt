/*
 * Subtracts each scroll delta from a shared float cell and passes the updated value to
 * onOffsetChanged.
 */
package animation.fling

import kotlin.jvm.internal.Ref

class FlingPositionUpdate(
        private val offsetRef: Ref.FloatRef,
        private val onOffsetChanged: (Float) -> Unit
    ) : Function1<Float, Unit> {

        override fun invoke(delta: Float) {
            offsetRef.element -= delta
            onOffsetChanged(offsetRef.element)
        }
    }
