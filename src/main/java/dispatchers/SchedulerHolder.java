package dispatchers;

public final class SchedulerHolder {

    /**
     * Holds the shared IO scheduler. INSTANCE is the shared instance used here.
     */
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();

    /** The scheduler for blocking work (network calls): a pool that grows as needed. */
    public final java.util.concurrent.Executor ioScheduler = java.util.concurrent.Executors.newCachedThreadPool();

    public static SchedulerHolder getInstance() {
        return INSTANCE;
    }
}
