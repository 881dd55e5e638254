/*
 * A cancellation exception with a fixed message and a stack trace that is always empty.
 */
package app.ui.foundation;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
	public MutationInterruptedException() {
		super("Mutation interrupted");
	}

	@Override
	public final Throwable fillInStackTrace() {
		// Skips the stack walk so that creating this exception stays cheap; the trace is always
		// empty.
		setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
