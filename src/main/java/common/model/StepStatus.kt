package common.model

/**
 * State of one registration step in the waiting checklist: not reached yet, in progress, done, or
 * failed (the only state in which the row offers a retry).
 */
enum class StepStatus {
    DISABLE,
    WAITING,
    SUCCESS,
    FAILURE,
}
