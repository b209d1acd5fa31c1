/*
 * Provides the single default coroutine dispatcher, whose scheduler is built once from
 * SchedulerSettings when the class loads and is also used by the IO dispatcher. It cannot be
 * closed.
 */
package dispatchers;

import heap.LimitingDispatcher;

import heap.TaskQueueDrainer;

import concurrency.IoDispatcher;

public final class DefaultDispatcher extends ExecutorDispatcher {

    public static final DefaultDispatcher INSTANCE;

    static {
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        final long idleWorkerKeepAliveNs = SchedulerSettings.idleWorkerKeepAliveNs;
        dispatcher.scheduler = new ReportCallback(SchedulerSettings.schedulerName, SchedulerSettings.corePoolSize,
                SchedulerSettings.maxPoolSize, idleWorkerKeepAliveNs);
        // INSTANCE is assigned only after its scheduler field is set.
        INSTANCE = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final IoDispatcher limitedParallelism(int i, String str) {
        TaskQueueDrainer.checkParallelism(i);
        // A limit of corePoolSize or more returns this dispatcher, or a named LimitingDispatcher
        // over it when a name is given; smaller limits go to the base class.
        return i >= SchedulerSettings.corePoolSize ? str != null ? new LimitingDispatcher(this, str) : this : super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
