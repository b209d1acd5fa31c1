package heap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The hand-off of a TaskQueue's worker (ActionRunnable kind 9) to the queue's dispatcher, and the check of a
 * parallelism level the dispatchers are asked for.
 */
public final class TaskQueueDrainer {

    private TaskQueueDrainer() {
    }

    /** A parallelism level must be at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("parallelism must be positive: " + parallelism);
        }
    }

    /** Whether the worker is to go back through the dispatcher instead of running on in this thread. */
    public static boolean tryStartDrain(CoroutineDispatcher dispatcher, TaskQueue queue) {
        return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    /** Dispatches the worker again; it goes on polling the queue from there. */
    public static void startDrain(CoroutineDispatcher dispatcher, TaskQueue queue, Runnable worker) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, worker);
    }
}
