package app.taskrunner

import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.logging.Logger

/**
 * Resources waiting to be processed on the pool's executor. UiTaskRunnable case 3 takes them one at
 * a time (under this queue's lock) and runs each, logging at FINE level.
 */
class ResourceQueue(val pool: Pool) {

    val pending: ArrayDeque<Resource> = ArrayDeque()

    /** The next resource, or null when none is left. */
    fun takeNext(): Resource? = pending.poll()

    /** A queued piece of work and the queue (or holder) it belongs to. */
    class Resource(val owner: Any?, val action: Runnable)

    /** The threads the queue runs on. */
    class Pool(val executor: ExecutorService)

    companion object {
        val logger: Logger = Logger.getLogger(ResourceQueue::class.java.name)

        /** Runs one resource taken from the queue. */
        fun process(queue: ResourceQueue, resource: Resource) {
            resource.action.run()
        }
    }
}
