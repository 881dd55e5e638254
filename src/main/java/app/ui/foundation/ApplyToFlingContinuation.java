/*
 * Holds the suspended state of an overscroll fling call. On resumption it stores the result, marks
 * the label and re-enters applyToFling on the owning effect, passing itself as the continuation.
 */
package app.ui.foundation;

import coroutines.Continuation2;
import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect", f = "AndroidOverscroll.kt", l = {219, 244}, m = "applyToFling-BMRW4eQ")
public final class ApplyToFlingContinuation extends ContinuationImpl {
	// This field and initialVelocity are kept across suspension points for the resumed call to
	// read.
	public AndroidEdgeEffectOverscrollEffect overscrollEffect;

	public long initialVelocity;

	public Object result;

	public int label;

	public final AndroidEdgeEffectOverscrollEffect outer;

	public ApplyToFlingContinuation(AndroidEdgeEffectOverscrollEffect _this, Continuation2<? super ApplyToFlingContinuation> $completion) {
		super($completion);
		this.outer = _this;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Setting the sign bit marks this continuation as resumed for the state machine in
		// applyToFling.
		this.label |= Integer.MIN_VALUE;
		// Returns whatever applyToFling returns, which may be the suspension marker.
		return outer.applyToFling(0L, null, (Continuation2) this);
	}
}
