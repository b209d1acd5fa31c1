package schedulers

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/** Written from its caller (DelegatingCallback): a scheduler over a pool of one event loop per core. */
class EventLoopsScheduler {
    @JvmField
    val pool: AtomicReference<FixedSchedulerPool> =
        AtomicReference(FixedSchedulerPool(Runtime.getRuntime().availableProcessors()))

    companion object {
        /** The worker used when the pool has no loops: already shut down, so it runs nothing. */
        @JvmField
        val SHUTDOWN_WORKER: PoolWorker = PoolWorker(Executors.newSingleThreadScheduledExecutor().apply { shutdown() })
    }
}
