// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.handler;

public class ConcurrentHandlerHolder {
    /** Runs the task at once, in place of posting it to the SDK's own thread. */
    public static void a(ConcurrentHandlerHolder holder, Runnable task) {
        task.run();
    }
}
