/*
 * Executor that runs each task at once on the calling thread; index is stored but never read.
 */
package app.util3;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int index;

    public DirectExecutor(int index) {
        this.index = index;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
