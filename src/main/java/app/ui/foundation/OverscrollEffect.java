/*
 * Contract for overscroll: scrolls and flings pass through the effect, which calls the supplied
 * callbacks, and it exposes its progress and a modifier.
 */
package app.ui.foundation;

import coroutines.Continuation2;

public interface OverscrollEffect {
	long applyToScroll(long delta, int source, ScrollCallback performScroll);

	Object applyToFling(long velocity, FlingCallback performFling, Continuation2 $completion);

	boolean isInProgress();

	androidx.compose.ui.e_2 getEffectModifier();
}
