/*
 * Builds a SchedulerConfig from the object made by h(4) and a map giving each Priority a
 * PriorityConfig of two millisecond durations and a set of flags. DEFAULT gets 30 seconds and one
 * day with no flags. HIGHEST gets one second and one day with no flags. VERY_LOW gets one day and
 * one day and carries the DEVICE_IDLE flag. Construction stops with IllegalStateException when the
 * map has fewer keys than Priority has values.
 */
package app.worker;

import io.sentry.hints.h;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import z2.PriorityConfig;
import z2.SchedulerConfig;

public final class SchedulerConfigProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        h builder = new h(4);
        HashMap configByPriority = new HashMap();
        Set emptySet = Collections.EMPTY_SET;
        if (emptySet != null) {
            // TimeUnit converts to milliseconds: 30 seconds is 30,000 and one day is 86,400,000.
            configByPriority.put(
                    Priority.DEFAULT,
                    new PriorityConfig(
                            TimeUnit.SECONDS.toMillis(30L),
                            TimeUnit.DAYS.toMillis(1L),
                            emptySet
                    )
            );
            if (emptySet != null) {
                // One second converts to 1,000 milliseconds, so HIGHEST's first duration is 1,000
                // against DEFAULT's 30,000.
                configByPriority.put(Priority.HIGHEST, new PriorityConfig(TimeUnit.SECONDS.toMillis(1L), TimeUnit.DAYS.toMillis(1L), emptySet));
                if (emptySet != null) {
                    // VERY_LOW is the only priority given a flag; the set is wrapped unmodifiable
                    // so the config's flags cannot be changed through it.
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(Flag.DEVICE_IDLE)));
                    if (unmodifiableSet == null) {
                        throw new NullPointerException("Null flags");
                    }
                    configByPriority.put(Priority.VERY_LOW, new PriorityConfig(TimeUnit.DAYS.toMillis(1L), TimeUnit.DAYS.toMillis(1L), unmodifiableSet));
                    // Three priorities are put into the map, so this check passes only while
                    // Priority has no more than three constants.
                    if (configByPriority.keySet().size() < Priority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    new HashMap();
                    return new SchedulerConfig(
                            builder,
                            configByPriority
                    );
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }
}
