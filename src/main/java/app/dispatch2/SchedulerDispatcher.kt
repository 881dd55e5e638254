/*
 * Runs coroutines on a CoroutineScheduler thread pool built from the constructor's sizes and
 * keep-alive, sending every dispatch to it and shutting it down on close.
 */
package app.dispatch2

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher(
    corePoolSize: Int = CORE_POOL_SIZE,
    maxPoolSize: Int = MAX_POOL_SIZE,
    idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS,
    schedulerName: String = "CoroutineScheduler"
) : ExecutorCoroutineDispatcher() {
    override val executor: Executor
        get() = coroutineScheduler

    final override fun dispatch(context: CoroutineContext, block: Runnable): Unit =
        coroutineScheduler.dispatch(block)

    /**
     * Differs from dispatch only by requesting tail dispatch from the scheduler.
     */
    final override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        coroutineScheduler.dispatch(block, tailDispatch = true)

    /**
     * Initialized during construction, so the scheduler exists before executor, dispatch or close
     * can use it.
     */
    val coroutineScheduler =
        CoroutineScheduler(
            corePoolSize,
            maxPoolSize,
            idleWorkerKeepAliveNs,
            schedulerName
        )

    override fun close() {
        coroutineScheduler.close()
    }
}
