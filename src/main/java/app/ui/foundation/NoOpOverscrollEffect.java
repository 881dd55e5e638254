/*
 * An overscroll effect that adds nothing: scrolls and flings go straight to the supplied
 * callbacks, it never reports progress, and it returns a fixed modifier. One shared instance
 * serves all callers.
 */
package app.ui.foundation;

import app.geometry.Offset;
import app.units.Velocity;
import coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpOverscrollEffect implements OverscrollEffect {
	public static final NoOpOverscrollEffect INSTANCE = new NoOpOverscrollEffect();

	private NoOpOverscrollEffect() {
	}

	@Override
	public final long applyToScroll(long delta, int source, ScrollCallback performScroll) {
		// Returns exactly the offset the callback reports, unpacked to its raw long value.
		return ((Offset) performScroll.invoke(Offset.of(delta))).packedValue;
	}

	@Override
	public final Object applyToFling(long velocity, FlingCallback performFling, Continuation2 $completion) {
		// Returns the suspension marker if performFling suspends, otherwise Unit.
		Object result = performFling.invoke(Velocity.of(velocity), $completion);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
	}

	@Override
	public final boolean isInProgress() {
		return false;
	}

	@Override
	public final androidx.compose.ui.e_2 getEffectModifier() {
		return androidx.compose.ui.e_2.a_5;
	}
}
