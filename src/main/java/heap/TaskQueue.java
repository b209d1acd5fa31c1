package heap;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Tasks waiting for a dispatcher that runs them with a limited number of workers (ActionRunnable kind 9
 * is the worker: it runs a task, polls the next one and hands itself back to the dispatcher now and then).
 * runningWorkers counts the workers and is changed under lock.
 */
public final class TaskQueue {

    public static final AtomicIntegerFieldUpdater<TaskQueue> runningWorkersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "runningWorkers");

    public final CoroutineDispatcher dispatcher;

    public final Object lock = new Object();

    public volatile int runningWorkers;

    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public TaskQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next waiting task, or null when none is left. */
    public Runnable poll() {
        return tasks.poll();
    }
}
