package tasks

/**
 * Written from its callers (FlowOperator's arities 4 and 11): a result mapper run as a task; [invoke] maps the result
 * it was built with (a SuspendResultMapper's map) into what the flow emits.
 */
interface ResultTask {
    suspend operator fun invoke(): Any?
}
