/*
 * Creates threads that all share threadName and take the daemon flag; daemon threads don't keep
 * the JVM alive.
 */
package app.threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(val threadName: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, threadName).apply {
            isDaemon = daemon
        }
    }
}
