package dispatchers;

public final class SchedulerHolder {

    /**
     * Holds no state. INSTANCE is the shared instance used here.
     */
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();
}
