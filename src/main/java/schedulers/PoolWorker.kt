package schedulers

import functions.Action
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Written from its caller (DelegatingCallback): one event loop of a [FixedSchedulerPool], a single scheduled thread. */
class PoolWorker(val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()) {

    /** Runs [action] on this loop after [delay] (a negative delay runs it at once); a shut-down loop runs nothing. */
    fun scheduleActual(action: Action?, delay: Long, unit: TimeUnit): Any? {
        if (action == null || executor.isShutdown) {
            return null
        }
        return executor.schedule({ action.call() }, delay, unit)
    }
}
