/*
 * Base for dispatchers that pass each Runnable to a shared ReportCallback scheduler and ignore the
 * coroutine context.
 */
package dispatchers;

import java.util.concurrent.Executor;

import concurrency.CoroutineDispatcherBase;

import context.CollectContext;

public abstract class ExecutorDispatcher extends CoroutineDispatcherBase {

    /**
     * Must be set before any dispatch; DefaultDispatcher assigns it in its static block.
     */
    public ReportCallback scheduler;

    @Override
    public final void dispatch(CollectContext collectContext, Runnable runnable) {
        ReportCallback.submit(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(CollectContext collectContext, Runnable runnable) {
        // Differs from dispatch only in the int passed to submit.
        ReportCallback.submit(this.scheduler, runnable, 2);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }
}
