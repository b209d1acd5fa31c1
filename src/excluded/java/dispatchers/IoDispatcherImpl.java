/*
 * Sends blocking coroutine work to the scheduler owned by DefaultDispatcher.INSTANCE, so both
 * dispatchers share one pool, and the first dispatch here runs DefaultDispatcher's static setup if
 * it has not already run.
 */
package dispatchers;

import heap.LimitingDispatcher;

import heap.TaskQueueDrainer;

import concurrency.IoDispatcher;

import context.CollectContext;

public final class IoDispatcherImpl extends IoDispatcher {

    public static final IoDispatcherImpl INSTANCE = new IoDispatcherImpl();

    // Runs on the shared default scheduler, marked as blocking work.
    @Override
    public final void dispatch(CollectContext collectContext, Runnable runnable) {
        ReportCallback reportCallback = DefaultDispatcher.INSTANCE.scheduler;
        reportCallback.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CollectContext collectContext, Runnable runnable) {
        ReportCallback reportCallback = DefaultDispatcher.INSTANCE.scheduler;
        // Same call as dispatch, except that the third argument is true for yields.
        reportCallback.dispatch(runnable, true, true);
    }

    @Override
    public final IoDispatcher limitedParallelism(int i, String str) {
        TaskQueueDrainer.checkParallelism(i);
        // The threshold here is maxPoolSize rather than corePoolSize: a limit at or above it
        // returns this dispatcher or a named LimitingDispatcher, and smaller limits defer to the
        // base class.
        return i >= SchedulerSettings.maxPoolSize ? str != null ? new LimitingDispatcher(this, str) : this : super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
