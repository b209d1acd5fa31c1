package jobcategory

import loan.event.StateEvent

/**
 * The event under which FetchJobCategoryViewModel loads the job categories; retryable, and its message is
 * shown when loading fails.
 */
object FetchJobCategoryStateEvent : StateEvent {
    override fun getMessage(): String = "خطا در دریافت لیست"

    override fun getDetail(): String = "FetchJobCategoryStateEvent"

    override fun isRecoverable(): Boolean = true
}
