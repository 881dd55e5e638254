/*
 * Executor that runs each task inline before execute returns; the index field never affects
 * behaviour.
 */
package app.util3;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public final int index;

    public ImmediateExecutor(int index) {
        this.index = index;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
