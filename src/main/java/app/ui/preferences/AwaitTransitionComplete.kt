/*
 * Suspends a coroutine until a MotionLayout reports that one transition has completed. A one-shot
 * listener is added when the coroutine suspends and removed on completion, cancellation or
 * timeout. A timeout is turned into a plain CancellationException, so callers see it as ordinary
 * cancellation.
 */
package app.ui.preferences

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Suspends until the layout completes the transition to [transitionId]. After [timeout] ms the
 * wait is cancelled (with a CancellationException, so the calling animation loop simply ends).
 */
suspend fun MotionLayout.awaitTransitionComplete(transitionId: Int, timeout: Long) {
    var listener: MotionLayout.TransitionListener? = null
    try {
        withTimeout(timeout) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val completion = object : TransitionAdapter() {
                    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                        // Completions of other transitions are ignored, so the listener stays
                        // attached until the wanted id arrives.
                        if (currentId == transitionId) {
                            removeTransitionListener(this)
                            continuation.resume(Unit)
                        }
                    }
                }
                continuation.invokeOnCancellation { removeTransitionListener(completion) }
                addTransitionListener(completion)
                listener = completion
            }
        }
    } catch (timedOut: TimeoutCancellationException) {
        listener?.let { removeTransitionListener(it) }
        // Rethrown as a plain CancellationException with the timeout as its cause, so the caller
        // never receives a TimeoutCancellationException.
        throw CancellationException("Transition to $transitionId did not complete in $timeout ms", timedOut)
    }
}
