package z2;

import java.util.Map;

import io.sentry.hints.h;

/**
 * The scheduler's configuration SchedulerConfigProvider returns: the clock it was built with and
 * one PriorityConfig per Priority.
 */
public final class SchedulerConfig {
    public final h clock;
    public final Map configs;

    public SchedulerConfig(h clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
