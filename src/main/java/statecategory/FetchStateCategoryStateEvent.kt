package statecategory

import loan.event.StateEvent

/**
 * The event under which FetchStateCategoryViewModel loads the state categories; retryable, and its message is
 * shown when loading fails.
 */
object FetchStateCategoryStateEvent : StateEvent {
    override fun getMessage(): String = "خطا در دریافت لیست"

    override fun getDetail(): String = "FetchStateCategoryStateEvent"

    override fun isRecoverable(): Boolean = true
}
