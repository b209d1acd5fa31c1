package app.delayqueue

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tasks waiting for their deadline (System.nanoTime), ordered by it. UiTaskRunnable case 5 hands
 * each task that is due to the dispatcher and removes it from the queue.
 */
class DelayedTaskQueue(val dispatcher: Dispatcher) {

    val queue: MutableList<Task> = CopyOnWriteArrayList()

    /** A queued action and the time (System.nanoTime) at which it is due. */
    class Task(val deadline: Long, val action: Runnable)

    /** Runs a task that has become due. */
    fun interface Dispatcher {
        fun dispatch(task: Task)
    }
}
