/*
 * Declares a final subtype of TaskBase that adds no fields or methods.
 */
package dispatchers;

import heap.TaskBase;

public final class SchedulerWorker extends TaskBase {
}
