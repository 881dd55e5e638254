/*
 * Executor that runs each task synchronously on the calling thread before execute returns; the
 * stored index plays no part.
 */
package app.util3;

import java.util.concurrent.Executor;

public final class CallerRunsExecutor implements Executor {
    public final int index;

    public CallerRunsExecutor(int index) {
        this.index = index;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
