package z2;

import java.util.Set;

/**
 * One priority's scheduling: the delay before its first retry, the longest delay allowed, and the
 * device constraints (datatransport's SchedulerConfig.Flag) it waits for, as SchedulerConfigProvider builds them.
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
